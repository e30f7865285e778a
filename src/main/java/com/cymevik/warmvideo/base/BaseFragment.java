/*
 * Subclasses give only a layout id and a setup method. The first-resume flag lives on the
 * fragment, not on its view, so a fragment whose view is rebuilt does not run the one-time hook
 * again.
 */
package com.cymevik.warmvideo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates initLayout(), hands the view to initView(), and calls onFirstVisible() the first time the
 * fragment is resumed (a pager resumes only the page that shows).
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mContext;
    private boolean mFirstVisibleDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This cast throws ClassCastException unless the host activity is a BaseActivity.
        mContext = (BaseActivity) getActivity();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(initLayout(), container, false);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mFirstVisibleDone) {
            mFirstVisibleDone = true;
            onFirstVisible();
        }
    }

    protected abstract int initLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void onFirstVisible() {
    }
}
