/*
 * Adapts the app's own tab-title callback to the material library's TabLayoutMediator, so callers
 * name only this class and its strategy interface.
 */
package com.cymevik.warmvideo.newfunction;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2's pages; the strategy titles each tab. Hands on
 * to the material library's mediator.
 */
public class TabLayoutMediator {

    private final com.google.android.material.tabs.TabLayoutMediator mMediator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        // The method reference turns this class's strategy into the material library's own
        // strategy interface.
        mMediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, strategy::onConfigureTab);
    }

    public void attach() {
        // The material mediator needs the ViewPager2 to have its adapter already when attach runs;
        // it then builds one tab per page.
        mMediator.attach();
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
