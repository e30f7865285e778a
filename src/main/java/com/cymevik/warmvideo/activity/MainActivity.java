package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.RedCountBean;
import com.cymevik.warmvideo.fragment.MineNewFragment;
import com.cymevik.warmvideo.newfunction.fragment.NewHomeFragment;
import com.cymevik.warmvideo.newfunction.fragment.VoiceChatFragment;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: three tabs (home, voice chat, mine); a tab's fragment is created the first
 * time it is chosen and kept, hidden, when another tab is chosen.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set while a voice room runs, so that screens bring that room forward again.
     */
    public static boolean isNeedToFirst;

    public static boolean isVoiceChaerTop;

    private final Fragment[] mFragments = new Fragment[3];
    private int mCurrent = -1;
    private View mRedV;
    private int mRedCount;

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
        // a screen that the system restores gets its tabs back: keep them, hidden
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (mFragments[i] != null) {
                restored.hide(mFragments[i]);
            }
        }
        restored.commitNow();
        showTab(0);
        getRedCount();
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
            transaction.add(R.id.main_content_fl, mFragments[position], "tab" + position);
        } else {
            transaction.show(mFragments[position]);
        }
        transaction.commitNow();
        mCurrent = position;
        showRedCount();
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new NewHomeFragment();
            case 1:
                return new VoiceChatFragment();
            default:
                return new MineNewFragment();
        }
    }

    /**
     * Hides the red-packet dot on the mine tab once the packet is received.
     */
    public void clearRed() {
        mRedV.setVisibility(View.GONE);
        mRedCount = 0;
        showRedCount();
    }

    /**
     * The red packets not yet received: a dot on the mine tab and their number in the mine tab.
     */
    private void getRedCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        OkHttpUtils.post().url("https://app-server.example/app/getRedPacketCount.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<RedCountBean>>() {
                    @Override
                    public void onResponse(BaseResponse<RedCountBean> response, int id) {
                        if (isFinishing() || response == null || response.m_istatus != 1 || response.m_object == null) {
                            return;
                        }
                        mRedCount = response.m_object.total;
                        mRedV.setVisibility(mRedCount > 0 ? View.VISIBLE : View.GONE);
                        showRedCount();
                    }
                });
    }

    private void showRedCount() {
        if (mFragments[2] != null && mFragments[2].getView() != null) {
            ((MineNewFragment) mFragments[2]).showRedPack(mRedCount);
        }
    }
}
