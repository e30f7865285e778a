package com.cymevik.warmvideo.newfunction;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2's pages; the strategy titles each tab.
 */
public class TabLayoutMediator extends com.google.android.material.tabs.TabLayoutMediator {

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy tabConfigurationStrategy) {
        super(tabLayout, viewPager, tabConfigurationStrategy);
    }
}
