/*
 * Builds three fixed fragments once and serves them from an array through a FragmentPagerAdapter.
 * The two actor pages get the actor_id extra as their argument; the feed page gets the ViewPager
 * itself. The screen opens on the last page, the video, and keeps all three pages alive.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.fragment.ActorVideo2Fragment;
import com.cymevik.warmvideo.fragment.InfoActiveFragment2;
import com.cymevik.warmvideo.newfunction.fragment.VideoListFragment;

/**
 * Plays an actor's video and then the feed (VideoListFragment) in an outer ViewPager; to the left of
 * the video page are the actor's dynamics (InfoActiveFragment2) and videos (ActorVideo2Fragment),
 * whose items start this screen again. Extras, as VideoListFragment reads them: "actor_id",
 * "file_id" (the video), "from_where" and "cover_url".
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_video_play_layout);
    }

    @Override
    protected void onContentAdded() {
        // The full-screen video has no header bar.
        needHeader(false);
        ViewPager viewPager = findViewById(R.id.video_play_vp);
        // The order sets the page indexes: dynamics 0, videos 1, feed 2.
        final Fragment[] pages = {withActor(new InfoActiveFragment2()), withActor(new ActorVideo2Fragment()),
                new VideoListFragment(viewPager)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // A limit of 2 keeps both other pages alive beside the current one, so no fragment is torn
        // down while swiping.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        // Starts on index 2 without animation, so the two actor pages sit to its left.
        viewPager.setCurrentItem(pages.length - 1, false);
    }

    private Fragment withActor(Fragment fragment) {
        Bundle bundle = new Bundle();
        // A missing actor_id gives 0.
        bundle.putInt("actor_id", getIntent().getIntExtra("actor_id", 0));
        fragment.setArguments(bundle);
        return fragment;
    }
}
