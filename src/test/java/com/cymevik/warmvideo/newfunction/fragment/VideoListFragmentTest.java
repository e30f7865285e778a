package com.cymevik.warmvideo.newfunction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.newfunction.adapter.TiktokAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    private StubServer mServer;
    private MainActivity mActivity;
    private ViewPager2 mPager;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theFeedTabLoadsAndPlaysTheFirstVideo() {
        openFeed();
        TiktokAdapter.ViewHolder first = holder(0);
        assertEquals("Zoe", first.mNameTv.getText().toString());
        assertEquals("早安", first.mTitleTv.getText().toString());
        assertTrue(player(0).isPlaying());
    }

    private void openFeed() {
        mActivity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = mActivity.findViewById(R.id.main_tab);
        tabs.getTabAt(2).select();
        mPager = mActivity.findViewById(R.id.vp2);
        AppTestSupport.waitFor(() -> mPager.getAdapter().getItemCount() == 8 && player(0) != null
                && holder(0).mNameTv.length() > 0);
    }

    private TiktokAdapter.ViewHolder holder(int position) {
        RecyclerView pages = (RecyclerView) mPager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            TiktokAdapter.ViewHolder holder = (TiktokAdapter.ViewHolder) pages.getChildAt(i).getTag();
            if (holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    /** The player, when it sits in the page at position. */
    private VideoView player(int position) {
        TiktokAdapter.ViewHolder holder = holder(position);
        if (holder == null || holder.mPlayerContainer.getChildCount() == 0) {
            return null;
        }
        View child = holder.mPlayerContainer.getChildAt(0);
        return child instanceof VideoView ? (VideoView) child : null;
    }
}
