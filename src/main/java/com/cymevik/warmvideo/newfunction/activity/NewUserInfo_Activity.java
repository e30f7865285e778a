package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.newfunction.fragment.NewUserInfoFragment;
import com.cymevik.warmvideo.newfunction.fragment.VideoListFragment;

public class NewUserInfo_Activity extends BaseActivity {

    /**
     * Starts as a placeholder Fragment that was never added, so currentFragment is never null.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_new_user_info_);
    }

    @Override
    protected void onContentAdded() {
        needHeader(false);
        // The actor id reaches the fragments through the static VideoListFragment.mActorId and is
        // 0 when the extra is absent. It is set before the fragment is added, and again in onResume.
        VideoListFragment.mActorId = Integer.valueOf(getIntent().getIntExtra("actor_id",0));
        Fragment restored = getSupportFragmentManager().findFragmentByTag(NewUserInfoFragment.class.getName());
        if (restored != null) {
            currentFragment = restored;
        } else {
            switchFragment(new NewUserInfoFragment()).commit();
        }
    }

    /**
     * Other screens overwrite VideoListFragment.mActorId: this screen hands on its own actor again
     * whenever it comes to the front, before the fragments resume.
     */
    @Override
    protected void onResume() {
        VideoListFragment.mActorId = getIntent().getIntExtra("actor_id", 0);
        super.onResume();
    }

    /**
     * A new fragment is added under its class name and the current one hidden; an added one is
     * shown instead. The caller commits.
     */
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.container, to, to.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(to);
        }
        currentFragment = to;
        return transaction;
    }


    @Override
    public void finish() {

        // Removes the floating window whenever this screen finishes.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        super.finish();
    }
}
