package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: four tabs (home, voice chat, videos, mine); a tab's fragment is created the first
 * time it is chosen and kept, hidden, when another tab is chosen.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set while a voice room runs, so that screens bring that room forward again.
     */
    public static boolean isNeedToFirst;

    public static boolean isVoiceChaerTop;

    private final Fragment[] mFragments = new Fragment[4];
    private int mCurrent = -1;
    private View mRedV;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_main_layout);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        mRedV = findViewById(R.id.red_v);
        TabLayout tabLayout = findViewById(R.id.main_tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        if (position == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
            transaction.add(R.id.main_content_fl, mFragments[position]);
        } else {
            transaction.show(mFragments[position]);
        }
        transaction.commitNow();
        mCurrent = position;
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new Fragment(); // pending: NewHomeFragment
            case 1:
                return new Fragment(); // pending: VoiceChatFragment
            case 2:
                return new Fragment(); // pending: VideoListFragment
            default:
                return new Fragment(); // pending: MineNewFragment
        }
    }

    /**
     * Hides the red-packet dot on the mine tab once the packet is received.
     */
    public void clearRed() {
        mRedV.setVisibility(View.GONE);
    }
}
