/*
 * Links UserInfoFragment's view fields to views in source by id, failing right away with a message
 * that names the field if a view is missing or has the wrong type. Six views get debounced click
 * listeners that all forward to target.onClick: focus_iv, back_fl, dian_fl, message_iv, gift_iv
 * and video_chat_fl. Those six views are kept here so that unbind can remove their listeners.
 * unbind clears every bound field and may be called only once.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.banner.MZBannerView;
import com.cymevik.warmvideo.newfunction.view.MyViewPager_NoScroll;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * These references exist only so unbind can remove the listeners; apart from focus_iv, these
   * views have no field on the fragment.
   */
  private View focusIvView;
  private View backFlView;
  private View dianFlView;
  private View messageIvView;
  private View giftIvView;
  private View videoChatFlView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view before it is saved in its own field.
    View view;
    target.mMZBannerView = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'mMZBannerView'", MZBannerView.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", MyViewPager_NoScroll.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    target.mFansNumberTv = Utils.findRequiredViewAsType(source, R.id.fans_number_tv, "field 'mFansNumberTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mSignTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    target.mTitleNickTv = Utils.findRequiredViewAsType(source, R.id.title_nick_tv, "field 'mTitleNickTv'", TextView.class);
    // focus_iv is both a field and a click target, so it is found as a plain View and then cast,
    // and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.focus_iv, "field 'mFocusIv' and method 'onClick'");
    target.mFocusIv = Utils.castView(view, R.id.focus_iv, "field 'mFocusIv'", ImageView.class);
    focusIvView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the fragment must tell them apart by the id
        // of p0.
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mTitleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'mTitleTb'", Toolbar.class);
    target.mDianWhiteIv = Utils.findRequiredViewAsType(source, R.id.dian_white_iv, "field 'mDianWhiteIv'", ImageView.class);
    target.mDianBlackIv = Utils.findRequiredViewAsType(source, R.id.dian_black_iv, "field 'mDianBlackIv'", ImageView.class);
    target.mBackWhiteIv = Utils.findRequiredViewAsType(source, R.id.back_white_iv, "field 'mBackWhiteIv'", ImageView.class);
    target.mBackBlackIv = Utils.findRequiredViewAsType(source, R.id.back_black_iv, "field 'mBackBlackIv'", ImageView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSvga_iv = Utils.findRequiredViewAsType(source, R.id.svga_iv, "field 'mSvga_iv'", SVGAImageView.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    // back_fl is bound only for its click, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClick'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dian_fl is also bound for its click only.
    view = Utils.findRequiredView(source, R.id.dian_fl, "method 'onClick'");
    dianFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // message_iv is bound for its click only.
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gift_iv is bound for its click only.
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onClick'");
    giftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // video_chat_fl is the last of the six click-only or click-and-field bindings.
    view = Utils.findRequiredView(source, R.id.video_chat_fl, "method 'onClick'");
    videoChatFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds views from a layout that has been torn
    // down.
    target.mMZBannerView = null;
    target.mContentVp = null;
    target.mNickTv = null;
    target.mJobTv = null;
    target.mFansNumberTv = null;
    target.mPriceTv = null;
    target.mStatusTv = null;
    target.mAgeTv = null;
    target.mSignTv = null;
    target.mTitleNickTv = null;
    target.mFocusIv = null;
    target.mTabLayout = null;
    target.mTitleTb = null;
    target.mDianWhiteIv = null;
    target.mDianBlackIv = null;
    target.mBackWhiteIv = null;
    target.mBackBlackIv = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mSvga_iv = null;
    target.mCoverIv = null;

    // Each listener captures target, so removing it stops these views from keeping the fragment
    // reachable.
    focusIvView.setOnClickListener(null);
    focusIvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    dianFlView.setOnClickListener(null);
    dianFlView = null;
    messageIvView.setOnClickListener(null);
    messageIvView = null;
    giftIvView.setOnClickListener(null);
    giftIvView = null;
    videoChatFlView.setOnClickListener(null);
    videoChatFlView = null;
  }
}
