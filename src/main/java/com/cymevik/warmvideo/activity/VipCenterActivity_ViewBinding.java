/*
 * Binds the VIP purchase screen's list and two check-mark images to a VipCenterActivity, and sends
 * clicks on the alipay row, wechat row and pay button to its one onClick. The constructor does all
 * lookups against a root view. unbind clears the fields and listeners, and may be called only
 * once.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * These three views are bound only for clicks. The references are kept just so unbind can detach
   * their listeners.
   */
  private View alipayRlView;

  private View wechatRlView;

  private View goPayTvView;

  /**
   * Uses the window's decor view as the root, so the content view must be inflated before this
   * runs.
   */
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if money_rv is missing or is not a
    // RecyclerView.
    target.mMoneyRv = Utils.findRequiredViewAsType(source, R.id.money_rv, "field 'mMoneyRv'", RecyclerView.class);
    target.mAlipayCheckIv = Utils.findRequiredViewAsType(source, R.id.alipay_check_iv, "field 'mAlipayCheckIv'", ImageView.class);
    target.mWechatCheckIv = Utils.findRequiredViewAsType(source, R.id.wechat_check_iv, "field 'mWechatCheckIv'", ImageView.class);
    // All three listeners forward to the same target.onClick, which must branch on v's id.
    view = Utils.findRequiredView(source, R.id.alipay_rl, "method 'onClick'");
    alipayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_rl, "method 'onClick'");
    wechatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay_tv, "method 'onClick'");
    goPayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // Fails on repeat calls because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyRv = null;
    target.mAlipayCheckIv = null;
    target.mWechatCheckIv = null;

    // Listeners capture target, so removing them lets the activity be released even if the views
    // outlive it.
    alipayRlView.setOnClickListener(null);
    alipayRlView = null;
    wechatRlView.setOnClickListener(null);
    wechatRlView = null;
    goPayTvView.setOnClickListener(null);
    goPayTvView = null;
  }
}
