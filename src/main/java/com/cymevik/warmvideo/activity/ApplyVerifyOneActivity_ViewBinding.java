/*
 * Binds an ApplyVerifyOneActivity to views inside a given root: two image views become fields, and
 * those two plus two further views send their clicks to the activity's single onClick. The root is
 * either passed in or taken from the activity window's decor view. unbind reverses every binding
 * and may run only once per instance.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class ApplyVerifyOneActivity_ViewBinding implements Unbinder {
  private ApplyVerifyOneActivity target;

  private View view2131230923;

  private View view2131230943;

  private View view2131231983;

  private View view2131231738;

  public ApplyVerifyOneActivity_ViewBinding(ApplyVerifyOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyVerifyOneActivity_ViewBinding(final ApplyVerifyOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if head_img_iv is absent from source, so a layout missing any bound
    // id fails here at construction rather than on a later click.
    view = Utils.findRequiredView(source, R.id.head_img_iv, "field 'mHeadImgIv' and method 'onClick'");
    target.mHeadImgIv = Utils.castView(view, R.id.head_img_iv, "field 'mHeadImgIv'", ImageView.class);
    // Each clickable view is held in its own field so unbind can detach its listener later.
    view2131230923 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_iv, "field 'mSelfIv' and method 'onClick'");
    target.mSelfIv = Utils.castView(view, R.id.self_iv, "field 'mSelfIv'", ImageView.class);
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_now_tv and agree_tv get only a click listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.submit_now_tv, "method 'onClick'");
    view2131231983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onClick'");
    view2131231738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyVerifyOneActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImgIv = null;
    target.mSelfIv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131231983.setOnClickListener(null);
    view2131231983 = null;
    view2131231738.setOnClickListener(null);
    view2131231738 = null;
  }
}
