/*
 * Gives subclasses one setup hook that runs after their views are bound, releases the bindings
 * when the view goes away, and passes loading-dialog calls through to the host activity.
 */
package com.cymevik.warmvideo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayout(), binds its views, then runs init().
 */
public abstract class AppBaseFragment extends Fragment {

    protected BaseActivity mContext;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseActivity, or this cast throws.
        mContext = (BaseActivity) getActivity();
        View view = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // init runs after binding, so subclass code there can already use its bound views and
        // mContext.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once the view is destroyed clears the bound view references held by the
        // fragment.
        mUnbinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void init();

    public void showLoadingDialog() {
        mContext.showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        mContext.dismissLoadingDialog();
    }
}
