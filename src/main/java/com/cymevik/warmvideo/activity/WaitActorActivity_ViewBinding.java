/*
 * Connects a WaitActorActivity to its views: the constructor finds each required view under a root
 * view, stores it in the activity's fields, and gives three views debounced click listeners that
 * all call the activity's single onClick. The binding keeps those three views so that unbind can
 * later remove their listeners after clearing the activity's fields.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.cymevik.warmvideo.R;

public class WaitActorActivity_ViewBinding implements Unbinder {
    private WaitActorActivity target;

    private View view7f0900c4;

    private View view7f0901b3;

    private View view7f090015;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups throw.
     */
    public WaitActorActivity_ViewBinding(WaitActorActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public WaitActorActivity_ViewBinding(final WaitActorActivity target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
        // missing or the view has another type.
        target.mInviteByTv = Utils.findRequiredViewAsType(source, R.id.invite_by_tv, "field 'mInviteByTv'", TextView.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mContentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'mContentIv'", ImageView.class);
        // The camera row is both a field and a click source, so it is found once, then cast, and
        // the uncast view is kept for removing its listener.
        View view = Utils.findRequiredView(source, R.id.camera_ll, "field 'mCameraLl' and method 'onClick'");
        target.mCameraLl = Utils.castView(view, R.id.camera_ll, "field 'mCameraLl'", LinearLayout.class);
        this.view7f0900c4 = view;
        // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'mCameraIv'", ImageView.class);
        target.mCameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'mCameraTv'", TextView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoView.class);
        // Hang-up and accept have no activity field and are held only by this binding, so onClick
        // must tell all three views apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.hang_up_tv, "method 'onClick'");
        this.view7f0901b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.accept_tv, "method 'onClick'");
        this.view7f090015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a second call fails loudly instead of
        // doing nothing.
        WaitActorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mInviteByTv = null;
            target.mHeadIv = null;
            target.mNameTv = null;
            target.mContentIv = null;
            target.mCameraLl = null;
            target.mCameraIv = null;
            target.mCameraTv = null;
            target.mVideoView = null;
            // The listeners hold the activity, so removing them keeps these views from holding it
            // after unbinding.
            this.view7f0900c4.setOnClickListener(null);
            this.view7f0900c4 = null;
            this.view7f0901b3.setOnClickListener(null);
            this.view7f0901b3 = null;
            this.view7f090015.setOnClickListener(null);
            this.view7f090015 = null;
        }
    }
}
