/*
 * Connects a WeChatAccountActivity to its two text inputs and its submit view, whose debounced
 * click listener calls the activity's onClick. Unbind clears the activity's fields and removes
 * that listener, and it throws if called a second time.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class WeChatAccountActivity_ViewBinding implements Unbinder {
    private WeChatAccountActivity target;

    private View view7f090399;

    public WeChatAccountActivity_ViewBinding(WeChatAccountActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public WeChatAccountActivity_ViewBinding(final WeChatAccountActivity target, View source) {
        this.target = target;
        target.mWeChatAccountEt = Utils.findRequiredViewAsType(source, R.id.we_chat_account_et, "field 'mWeChatAccountEt'", EditText.class);
        target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealNameEt'", EditText.class);
        // The submit view is both a field and a click source, so the uncast view is kept here for
        // removing its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onClick'");
        target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
        this.view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WeChatAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind call sees null and throws.
            this.target = null;
            target.mWeChatAccountEt = null;
            target.mRealNameEt = null;
            target.mSubmitTv = null;
            // Removing the listener drops its hold on the activity once unbinding is done.
            this.view7f090399.setOnClickListener(null);
            this.view7f090399 = null;
        }
    }
}
