/*
 * Finds the views of ActorVideoPlayActivity's layout, including the PLVideoView player surface,
 * and stores them in the activity's fields. It then attaches debounced listeners that send clicks
 * on nine views to the activity's onClick. Six of those views are also activity fields, while
 * back_iv, info_ll and gift_iv are held only here. unbind nulls every field, removes each
 * listener, and throws if the binding was already cleared.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.cymevik.warmvideo.R;

public class ActorVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, so a repeated unbind throws.
   */
  private ActorVideoPlayActivity target;

  /**
   * This and the eight fields below are private copies of the nine clickable views, kept so unbind
   * can detach their listeners after the activity's own fields are nulled.
   */
  private View complainIvView;

  private View smallHeadIvView;

  private View weChatFlView;

  private View videoChatTvView;

  private View loveTvView;

  private View focusFlView;

  private View infoLlView;

  private View backIvView;

  private View giftIvView;

  public ActorVideoPlayActivity_ViewBinding(ActorVideoPlayActivity target) {
    // Resolves against the window's decor view, so it must run once the activity's content view
    // exists; a missing id then throws.
    this(target, target.getWindow().getDecorView());
  }

  public ActorVideoPlayActivity_ViewBinding(final ActorVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a View, then cast to ImageView for mComplainIv and reused as the listener's
    // target, so both share one lookup.
    view = Utils.findRequiredView(source, R.id.complain_iv, "field 'mComplainIv' and method 'onClick'");
    target.mComplainIv = Utils.castView(view, R.id.complain_iv, "field 'mComplainIv'", ImageView.class);
    complainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A type mismatch here throws just as a missing id does, and the quoted text names the field
    // in that message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoView.class);
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.small_head_iv, "field 'mSmallHeadIv' and method 'onClick'");
    target.mSmallHeadIv = Utils.castView(view, R.id.small_head_iv, "field 'mSmallHeadIv'", ImageView.class);
    smallHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWeChatTv = Utils.findRequiredViewAsType(source, R.id.we_chat_tv, "field 'mWeChatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.we_chat_fl, "field 'mWeChatFl' and method 'onClick'");
    // mWeChatFl is stored as a plain View with no cast, so any view type with this id is accepted;
    // mFocusFl below is handled the same way.
    target.mWeChatFl = view;
    weChatFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_chat_tv, "field 'mVideoChatTv' and method 'onClick'");
    target.mVideoChatTv = Utils.castView(view, R.id.video_chat_tv, "field 'mVideoChatTv'", TextView.class);
    videoChatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRightLl and mLeftRl are taken as plain Views with no type check, unlike the typed lookups
    // around them.
    target.mRightLl = Utils.findRequiredView(source, R.id.right_ll, "field 'mRightLl'");
    target.mLeftRl = Utils.findRequiredView(source, R.id.left_rl, "field 'mLeftRl'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.love_tv, "field 'mLoveTv' and method 'onClick'");
    target.mLoveTv = Utils.castView(view, R.id.love_tv, "field 'mLoveTv'", TextView.class);
    loveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeeTv = Utils.findRequiredViewAsType(source, R.id.see_tv, "field 'mSeeTv'", TextView.class);
    target.mGoldPriceTv = Utils.findRequiredViewAsType(source, R.id.gold_price_tv, "field 'mGoldPriceTv'", TextView.class);
    // Three separate status labels are bound, one per id, with no click handling.
    target.mStatusFreeTv = Utils.findRequiredViewAsType(source, R.id.status_free_tv, "field 'mStatusFreeTv'", TextView.class);
    target.mStatusOfflineTv = Utils.findRequiredViewAsType(source, R.id.status_offline_tv, "field 'mStatusOfflineTv'", TextView.class);
    target.mStatusBusyTv = Utils.findRequiredViewAsType(source, R.id.status_busy_tv, "field 'mStatusBusyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_fl, "field 'mFocusFl' and method 'onClick'");
    target.mFocusFl = view;
    focusFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // info_ll, back_iv and gift_iv are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.info_ll, "method 'onClick'");
    infoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onClick'");
    giftIvView = view;
    // Like the other listeners, this one captures target and keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field so the remaining steps can still reach the
    // activity.
    ActorVideoPlayActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplainIv = null;
    target.mVideoView = null;
    target.mCoverIv = null;
    target.mSmallHeadIv = null;
    target.mNameTv = null;
    target.mWeChatTv = null;
    target.mWeChatFl = null;
    target.mVideoChatTv = null;
    target.mRightLl = null;
    target.mLeftRl = null;
    target.mTitleTv = null;
    target.mLoveTv = null;
    target.mSeeTv = null;
    target.mGoldPriceTv = null;
    target.mStatusFreeTv = null;
    target.mStatusOfflineTv = null;
    target.mStatusBusyTv = null;
    target.mFocusFl = null;

    // Clearing each listener releases its captured reference to the activity; dropping the private
    // view field afterwards lets the view itself go.
    complainIvView.setOnClickListener(null);
    complainIvView = null;
    smallHeadIvView.setOnClickListener(null);
    smallHeadIvView = null;
    weChatFlView.setOnClickListener(null);
    weChatFlView = null;
    videoChatTvView.setOnClickListener(null);
    videoChatTvView = null;
    loveTvView.setOnClickListener(null);
    loveTvView = null;
    focusFlView.setOnClickListener(null);
    focusFlView = null;
    infoLlView.setOnClickListener(null);
    infoLlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    giftIvView.setOnClickListener(null);
    giftIvView = null;
  }
}
