/*
 * Looks up the views of ActorInfoOneActivity's layout and stores them in the activity's fields. It
 * then wires six views to the activity's single onClick through debounced listeners. The
 * constructor fills the fields, and unbind reverses that by nulling each field and detaching each
 * listener; unbind may run only once per binding. The six clickable views are also kept in private
 * fields here so unbind can reach them, including the five that have no field on the activity.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.banner.MZBannerView;

public class ActorInfoOneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what makes a second unbind call
   * throw.
   */
  private ActorInfoOneActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in the
   * activity's mFocusIv.
   */
  private View focusIvView;

  /**
   * back_fl has no activity field, so this reference is the only one unbind can use to detach its
   * listener; the same holds for the dian, message, gift and video chat views below.
   */
  private View backFlView;

  private View dianFlView;

  private View messageIvView;

  private View giftIvView;

  private View videoChatFlView;

  /**
   * Binds against the window's decor view, so it has to run after the activity's content view is
   * set; otherwise each required lookup fails and throws.
   */
  public ActorInfoOneActivity_ViewBinding(ActorInfoOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * and the quoted description names the field or method in that error message.
   */
  public ActorInfoOneActivity_ViewBinding(final ActorInfoOneActivity target, View source) {
    this.target = target;

    View view;
    target.mMZBannerView = Utils.findRequiredViewAsType(source, R.id.my_banner, "field 'mMZBannerView'", MZBannerView.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    target.mFansNumberTv = Utils.findRequiredViewAsType(source, R.id.fans_number_tv, "field 'mFansNumberTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mSignTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    target.mTitleNickTv = Utils.findRequiredViewAsType(source, R.id.title_nick_tv, "field 'mTitleNickTv'", TextView.class);
    // focus_iv is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.focus_iv, "field 'mFocusIv' and method 'onClick'");
    target.mFocusIv = Utils.castView(view, R.id.focus_iv, "field 'mFocusIv'", ImageView.class);
    focusIvView = view;
    // The anonymous listener captures target directly, so it keeps the activity reachable until
    // unbind removes it, even after this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding forwards to the same onClick, passing the clicked view as
        // its argument.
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
    // Only the listener is wanted for back_fl, so the view is found without a type check and is
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_fl, "method 'onClick'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dian_fl, "method 'onClick'");
    dianFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onClick'");
    giftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Reads target into a local before clearing the field, so the steps below can still reach the
    // activity.
    ActorInfoOneActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the reference it holds to the activity; nulling the view field
    // afterwards releases the view itself.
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
