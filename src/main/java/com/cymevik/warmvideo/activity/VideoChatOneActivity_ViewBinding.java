/*
 * Binds the video-call screen's views to the fields of a VideoChatOneActivity and routes clicks on
 * twelve of those views to its single onClick method. The constructor looks up each view by
 * resource id in a given root view, type-checks it and assigns it to the activity. Views that take
 * clicks are also kept in this object's own fields. unbind undoes all of this exactly once: it
 * clears the activity's view fields, detaches every click listener and drops the held references,
 * so the activity can be collected without its old view tree.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.view.SpreadView;

public class VideoChatOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what makes a second unbind
   * call fail.
   */
  private VideoChatOneActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. For hang_up_iv, reward_iv,
   * change_iv, message_iv, btn_send and text_cover_v, these fields are the only references,
   * because the activity gets no field for them.
   */
  private View closeMicroIvView;

  private View remoteFlView;

  private View contentFlView;

  private View closeVideoIvView;

  private View hangUpTvView;

  private View cameraLlView;

  private View hangUpIvView;

  private View rewardIvView;

  private View changeIvView;

  private View messageIvView;

  private View btnSendView;

  private View textCoverVView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup below fails.
   */
  public VideoChatOneActivity_ViewBinding(VideoChatOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has the
   * wrong type, so a layout that lacks any of these ids cannot be bound at all. The quoted
   * description strings name the field or method in that error message.
   */
  public VideoChatOneActivity_ViewBinding(final VideoChatOneActivity target, View source) {
    this.target = target;

    View view;
    target.mRuleLl = Utils.findRequiredView(source, R.id.rule_ll, "field 'mRuleLl'");
    target.mHeadLl = Utils.findRequiredView(source, R.id.head_ll, "field 'mHeadLl'");
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mSpreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'mSpreadView'", SpreadView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDesTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'mDesTv'", TextView.class);
    // When a view is both stored in a field and clickable, it is fetched once as a plain View.
    // castView then checks its type for the field, and the same untyped reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.close_micro_iv, "field 'mCloseMicroIv' and method 'onClick'");
    target.mCloseMicroIv = Utils.castView(view, R.id.close_micro_iv, "field 'mCloseMicroIv'", ImageView.class);
    closeMicroIvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same target.onClick, so the activity has to tell the
        // buttons apart by v's id.
        target.onClick(v);
      }
    });
    target.mGiftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'mGiftLl'", LinearLayout.class);
    target.mGiftHeadIv = Utils.findRequiredViewAsType(source, R.id.gift_head_iv, "field 'mGiftHeadIv'", ImageView.class);
    target.mGiftDesTv = Utils.findRequiredViewAsType(source, R.id.gift_des_tv, "field 'mGiftDesTv'", TextView.class);
    target.mGiftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'mGiftIv'", ImageView.class);
    target.mGiftNumberTv = Utils.findRequiredViewAsType(source, R.id.gift_number_tv, "field 'mGiftNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remote_fl, "field 'mRemoteFl' and method 'onClick'");
    target.mRemoteFl = Utils.castView(view, R.id.remote_fl, "field 'mRemoteFl'", ConstraintLayout.class);
    remoteFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_fl, "field 'mContentFl' and method 'onClick'");
    target.mContentFl = Utils.castView(view, R.id.content_fl, "field 'mContentFl'", ConstraintLayout.class);
    contentFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_video_iv, "field 'mCloseVideoIv' and method 'onClick'");
    target.mCloseVideoIv = Utils.castView(view, R.id.close_video_iv, "field 'mCloseVideoIv'", ImageView.class);
    closeVideoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two cover views are assigned as plain View with no cast, so any view type with these ids
    // is accepted.
    target.mBigCoverBlackV = Utils.findRequiredView(source, R.id.big_cover_black_v, "field 'mBigCoverBlackV'");
    target.mSmallCoverBlackV = Utils.findRequiredView(source, R.id.small_cover_black_v, "field 'mSmallCoverBlackV'");
    target.mHaveOffCameraTv = Utils.findRequiredViewAsType(source, R.id.have_off_camera_tv, "field 'mHaveOffCameraTv'", TextView.class);
    target.mInputLl = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'mInputLl'", LinearLayout.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
    target.mTextListRv = Utils.findRequiredViewAsType(source, R.id.text_list_rv, "field 'mTextListRv'", RecyclerView.class);
    target.mLittleLl = Utils.findRequiredViewAsType(source, R.id.little_ll, "field 'mLittleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hang_up_tv, "field 'mHangUpTv' and method 'onClick'");
    target.mHangUpTv = Utils.castView(view, R.id.hang_up_tv, "field 'mHangUpTv'", TextView.class);
    hangUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ll, "field 'mCameraLl' and method 'onClick'");
    target.mCameraLl = Utils.castView(view, R.id.camera_ll, "field 'mCameraLl'", LinearLayout.class);
    cameraLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'mCameraIv'", ImageView.class);
    target.mCameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'mCameraTv'", TextView.class);
    // Click-only binding: there is no matching activity field to cast into, so only the listener
    // and the held reference are set.
    view = Utils.findRequiredView(source, R.id.hang_up_iv, "method 'onClick'");
    hangUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_iv, "method 'onClick'");
    rewardIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_iv, "method 'onClick'");
    changeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_send and text_cover_v are wired the same way as the other click-only views. Their taps
    // reach onClick with their own ids.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cover_v, "method 'onClick'");
    textCoverVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoChatOneActivity target = this.target;
    // A second unbind, or one made after the target is gone, throws instead of silently doing
    // nothing. Clearing this.target before the rest of the cleanup is what arms that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbinding. Any activity
    // code that reads them afterwards sees null.
    target.mRuleLl = null;
    target.mHeadLl = null;
    target.mHeadIv = null;
    target.mSpreadView = null;
    target.mNameTv = null;
    target.mDesTv = null;
    target.mCloseMicroIv = null;
    target.mGiftLl = null;
    target.mGiftHeadIv = null;
    target.mGiftDesTv = null;
    target.mGiftIv = null;
    target.mGiftNumberTv = null;
    target.mRemoteFl = null;
    target.mContentFl = null;
    target.mCloseVideoIv = null;
    target.mBigCoverBlackV = null;
    target.mSmallCoverBlackV = null;
    target.mHaveOffCameraTv = null;
    target.mInputLl = null;
    target.mInputEt = null;
    target.mTextListRv = null;
    target.mLittleLl = null;
    target.mHangUpTv = null;
    target.mCameraLl = null;
    target.mCameraIv = null;
    target.mCameraTv = null;

    // Each listener is an anonymous class that captures target, so it has to be detached before
    // its view field is nulled. Without this, the views would keep the activity reachable.
    closeMicroIvView.setOnClickListener(null);
    closeMicroIvView = null;
    remoteFlView.setOnClickListener(null);
    remoteFlView = null;
    contentFlView.setOnClickListener(null);
    contentFlView = null;
    closeVideoIvView.setOnClickListener(null);
    closeVideoIvView = null;
    hangUpTvView.setOnClickListener(null);
    hangUpTvView = null;
    cameraLlView.setOnClickListener(null);
    cameraLlView = null;
    hangUpIvView.setOnClickListener(null);
    hangUpIvView = null;
    rewardIvView.setOnClickListener(null);
    rewardIvView = null;
    changeIvView.setOnClickListener(null);
    changeIvView = null;
    messageIvView.setOnClickListener(null);
    messageIvView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    textCoverVView.setOnClickListener(null);
    textCoverVView = null;
  }
}
