/*
 * Two-page ViewPager2 adapter whose pages are NewUserMineInforFragment instances, each given its
 * page index through newInstance. The three constructors only pass their host on to
 * FragmentStateAdapter, which takes its fragment manager and lifecycle from it.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cymevik.warmvideo.newfunction.fragment.NewUserMineInforFragment;

public class NewUserInfoMinePagerAdapter extends FragmentStateAdapter {
    public NewUserInfoMinePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public NewUserInfoMinePagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public NewUserInfoMinePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 or 1 is passed into the fragment through newInstance.
        return new NewUserMineInforFragment().newInstance(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so createFragment is only asked for positions 0 and 1, whatever the data.
        return 2;
    }
}
