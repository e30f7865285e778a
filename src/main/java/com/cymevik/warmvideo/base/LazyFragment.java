/*
 * onFirstVisibleToUser() is called whenever the page is visible, its views are prepared and
 * loading is not marked done. It keeps being called on each start or visible hint until the
 * subclass sets mIsDataLoadCompleted.
 */
package com.cymevik.warmvideo.base;

import androidx.fragment.app.Fragment;

/**
 * Loads on first sight: the subclass sets mIsViewPrepared when its views exist and
 * mIsDataLoadCompleted when onFirstVisibleToUser() has loaded.
 */
public abstract class LazyFragment extends Fragment {

    protected BaseActivity mContext;
    protected boolean mIsViewPrepared;
    protected boolean mIsDataLoadCompleted;

    @Override
    public void onStart() {
        super.onStart();
        // Covers a page that was already marked visible before it started.
        if (mIsViewPrepared && !mIsDataLoadCompleted && getUserVisibleHint()) {
            onFirstVisibleToUser();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mIsViewPrepared && !mIsDataLoadCompleted) {
            onFirstVisibleToUser();
        }
    }

    protected abstract void onFirstVisibleToUser();
}
