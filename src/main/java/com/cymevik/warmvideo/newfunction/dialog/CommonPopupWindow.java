/*
 * Wraps a focusable PopupWindow around a layout that is inflated once in the constructor. The
 * constructor calls initView and initEvent at its end, before the subclass's own constructor body
 * and field initialisers run. Those hooks may therefore use getContentView but must not rely on
 * subclass fields. The transparent background and outside-touchable flag let a tap outside close
 * the popup, and the dismiss listener then clears the selected state of the row registered with
 * setLinearLayout.
 */
package com.cymevik.warmvideo.newfunction.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A popup of one layout: the subclass fills it in initView() and initEvent(), called once the layout is inflated.
 * A tap outside closes it; the row set with setLinearLayout is unselected then.
 */
public abstract class CommonPopupWindow {

    /** Where a popup sits beside the view it belongs to. */
    public static class LayoutGravity {
    }

    private final View mContentView;
    private final PopupWindow mWindow;
    private LinearLayout mLinearLayout;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        // Inflated with a null parent, so the root's own layout params are ignored; the popup's
        // size comes from width and height below.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        // The last argument makes the popup focusable, so it takes key events such as back.
        mWindow = new PopupWindow(mContentView, width, height, true);
        // A background drawable is set so that outside touches and the back key reach the window
        // and can dismiss it.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mLinearLayout != null) {
                    mLinearLayout.setSelected(false);
                }
            }
        });
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return mContentView;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        mLinearLayout = linearLayout;
    }

    /** The popup's height as its layout wants it. */
    public int getPopupHight() {
        // Measured with no limits so the content reports its full wanted height before the popup
        // is shown, for example to place it above a view.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return mContentView.getMeasuredHeight();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dissmiss() {
        mWindow.dismiss();
    }
}
