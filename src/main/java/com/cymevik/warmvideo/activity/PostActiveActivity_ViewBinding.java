/*
 * Binds PostActiveActivity's views from its layout and sends clicks on six of them to the
 * activity's single onClick method. The constructor looks up each view by ID in the source
 * hierarchy. It writes fourteen of them into the activity's fields and keeps the six clickable
 * views in fields of this class. unbind later nulls those activity fields and detaches every
 * listener. A second unbind call throws.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.view.MyProcessView;

public class PostActiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PostActiveActivity target;

  /**
   * Each View field in this class holds a view that was given a click listener, so that unbind can
   * detach it later.
   */
  private View view2131165289;

  private View view2131165468;

  private View view2131165452;

  private View view2131166144;

  private View view2131165465;

  private View view2131297453;

  public PostActiveActivity_ViewBinding(PostActiveActivity target) {
    // Searches from the window's decor view, so every ID below must already be in the window's
    // hierarchy when this runs; otherwise the first required lookup that misses throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and forwards the click to
   * it.
   */
  public PostActiveActivity_ViewBinding(final PostActiveActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with the quoted description naming the
    // field, if the ID is absent or the view is not of the given class. A layout change therefore
    // fails at bind time rather than later as a null field.
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mVideoFl = Utils.findRequiredViewAsType(source, R.id.video_fl, "field 'mVideoFl'", FrameLayout.class);
    target.mVideoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'mVideoIv'", ImageView.class);
    target.mSeeIv = Utils.findRequiredViewAsType(source, R.id.see_iv, "field 'mSeeIv'", ImageView.class);
    target.mSeeTv = Utils.findRequiredViewAsType(source, R.id.see_tv, "field 'mSeeTv'", TextView.class);
    target.mFocusIv = Utils.findRequiredViewAsType(source, R.id.focus_iv, "field 'mFocusIv'", ImageView.class);
    target.mFocusTv = Utils.findRequiredViewAsType(source, R.id.focus_tv, "field 'mFocusTv'", TextView.class);
    // video_charge_tv is both a field and a click source. It is found once as a plain View, cast
    // for the field and kept here for unbind, so the field and the listener's view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.video_charge_tv, "field 'mVideoChargeTv' and method 'onClick'");
    target.mVideoChargeTv = Utils.castView(view, R.id.video_charge_tv, "field 'mVideoChargeTv'", TextView.class);
    view2131166144 = view;
    // The debouncing listener ignores a click that comes too soon after a previous one. It passes
    // the clicked view on, so onClick can only tell its six sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
    target.mUploadFl = Utils.findRequiredViewAsType(source, R.id.upload_fl, "field 'mUploadFl'", FrameLayout.class);
    target.mProcessPv = Utils.findRequiredViewAsType(source, R.id.process_pv, "field 'mProcessPv'", MyProcessView.class);
    target.mVideoDoneTv = Utils.findRequiredViewAsType(source, R.id.video_done_tv, "field 'mVideoDoneTv'", TextView.class);
    target.mWhereTv = Utils.findRequiredViewAsType(source, R.id.where_tv, "field 'mWhereTv'", TextView.class);
    target.mWhereIv = Utils.findRequiredViewAsType(source, R.id.where_iv, "field 'mWhereIv'", ImageView.class);
    // video_delete_iv and the four lookups after it are click-only: no activity field receives
    // them, so this class holds the only reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.video_delete_iv, "method 'onClick'");
    view2131165289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_ll, "method 'onClick'");
    view2131165452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_ll, "method 'onClick'");
    view2131165468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    view2131165465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.where_ll, "method 'onClick'");
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostActiveActivity target = this.target;
    // Guards against a double unbind. this.target is cleared just below, so the next call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the bindings end.
    target.mContentRv = null;
    target.mVideoFl = null;
    target.mVideoIv = null;
    target.mSeeIv = null;
    target.mSeeTv = null;
    target.mFocusIv = null;
    target.mFocusTv = null;
    target.mVideoChargeTv = null;
    target.mContentEt = null;
    target.mUploadFl = null;
    target.mProcessPv = null;
    target.mVideoDoneTv = null;
    target.mWhereTv = null;
    target.mWhereIv = null;

    // Each anonymous listener holds target. Removing it stops the view from keeping the activity
    // reachable, and then this class drops its own reference to the view.
    view2131166144.setOnClickListener(null);
    view2131166144 = null;
    view2131165289.setOnClickListener(null);
    view2131165289 = null;
    view2131165452.setOnClickListener(null);
    view2131165452 = null;
    view2131165468.setOnClickListener(null);
    view2131165468 = null;
    view2131165465.setOnClickListener(null);
    view2131165465 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
  }
}
