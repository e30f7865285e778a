/*
 * Binds QuickVideoChatActivity's views from its layout and sends clicks on fifteen views to the
 * activity's single onClick method. The constructor searches the source hierarchy by ID.
 * Thirty-four views go into activity fields, nine of those also get listeners, and six more views
 * only get listeners. Every clickable view is kept in a field of this class so unbind can detach
 * its listener after nulling the activity fields. A second unbind throws.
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

public class QuickVideoChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private QuickVideoChatActivity target;

  /**
   * The View fields below keep each clickable view so its listener can be removed in unbind.
   */
  private View view2131165320;

  private View view2131165315;

  private View view2131165521;

  private View view2131165292;

  private View view2131165285;

  private View view2131165337;

  private View view2131165387;

  private View view2131165378;

  private View view2131165361;

  private View view2131165389;

  private View view2131165354;

  private View view2131165392;

  private View view2131165375;

  private View view2131296434;

  private View view2131166035;

  public QuickVideoChatActivity_ViewBinding(QuickVideoChatActivity target) {
    // Searches from the window's decor view, so all the IDs below must already be in the window
    // when this runs; otherwise the first missing one throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener forwards the clicked
   * view to the activity's onClick.
   */
  public QuickVideoChatActivity_ViewBinding(final QuickVideoChatActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click sources, the view is found as a plain View and then
    // cast to the field's class. A type mismatch throws, with the description naming the field.
    // The view is then stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.content_fl, "field 'mContentFl' and method 'onClick'");
    // The view at content_fl must be a ConstraintLayout or a subclass of it, or castView throws.
    target.mContentFl = Utils.castView(view, R.id.content_fl, "field 'mContentFl'", ConstraintLayout.class);
    view2131165320 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_fl, "field 'mRemoteFl' and method 'onClick'");
    target.mRemoteFl = Utils.castView(view, R.id.remote_fl, "field 'mRemoteFl'", ConstraintLayout.class);
    view2131165315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_quick_tv, "field 'mStartQuickTv' and method 'onClick'");
    target.mStartQuickTv = Utils.castView(view, R.id.start_quick_tv, "field 'mStartQuickTv'", TextView.class);
    view2131165521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two use the untyped lookup, so the result is a plain View and any view class at these
    // IDs is accepted.
    target.mBigCoverBlackV = Utils.findRequiredView(source, R.id.big_cover_black_v, "field 'mBigCoverBlackV'");
    target.mSmallCoverBlackV = Utils.findRequiredView(source, R.id.small_cover_black_v, "field 'mSmallCoverBlackV'");
    target.mHaveOffCameraTv = Utils.findRequiredViewAsType(source, R.id.have_off_camera_tv, "field 'mHaveOffCameraTv'", TextView.class);
    target.mLittleLl = Utils.findRequiredViewAsType(source, R.id.little_ll, "field 'mLittleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_video_iv, "field 'mCloseVideoIv' and method 'onClick'");
    target.mCloseVideoIv = Utils.castView(view, R.id.close_video_iv, "field 'mCloseVideoIv'", ImageView.class);
    view2131165292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_micro_iv, "field 'mCloseMicroIv' and method 'onClick'");
    target.mCloseMicroIv = Utils.castView(view, R.id.close_micro_iv, "field 'mCloseMicroIv'", ImageView.class);
    view2131165285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups have no listener. Each one throws at bind time if its ID is missing or the
    // view is not the named class.
    target.mInputLl = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'mInputLl'", LinearLayout.class);
    target.mInputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'mInputEt'", EditText.class);
    target.mTextListRv = Utils.findRequiredViewAsType(source, R.id.text_list_rv, "field 'mTextListRv'", RecyclerView.class);
    target.mGiftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'mGiftLl'", LinearLayout.class);
    target.mGiftHeadIv = Utils.findRequiredViewAsType(source, R.id.gift_head_iv, "field 'mGiftHeadIv'", ImageView.class);
    target.mGiftDesTv = Utils.findRequiredViewAsType(source, R.id.gift_des_tv, "field 'mGiftDesTv'", TextView.class);
    target.mGiftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'mGiftIv'", ImageView.class);
    target.mGiftNumberTv = Utils.findRequiredViewAsType(source, R.id.gift_number_tv, "field 'mGiftNumberTv'", TextView.class);
    // finish_iv gets both a field and a listener, so it shows up in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.finish_iv, "field 'mFinishIv' and method 'onClick'");
    target.mFinishIv = Utils.castView(view, R.id.finish_iv, "field 'mFinishIv'", ImageView.class);
    view2131165337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mInfoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'mInfoLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", TextView.class);
    // The TextView field and the listener's view are the same object, found by one lookup and then
    // cast.
    view = Utils.findRequiredView(source, R.id.focus_tv, "field 'mFocusTv' and method 'onClick'");
    target.mFocusTv = Utils.castView(view, R.id.focus_tv, "field 'mFocusTv'", TextView.class);
    view2131165387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVerifyIv = Utils.findRequiredViewAsType(source, R.id.verify_iv, "field 'mVerifyIv'", ImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.micro_iv, "field 'mMicroIv' and method 'onClick'");
    target.mMicroIv = Utils.castView(view, R.id.micro_iv, "field 'mMicroIv'", ImageView.class);
    view2131165378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'mTimeLl'", LinearLayout.class);
    target.mTodayTimeTv = Utils.findRequiredViewAsType(source, R.id.today_time_tv, "field 'mTodayTimeTv'", TextView.class);
    target.mMonthTimeTv = Utils.findRequiredViewAsType(source, R.id.month_time_tv, "field 'mMonthTimeTv'", TextView.class);
    // change_camera_iv follows the same find, cast, store and listen sequence as the other
    // clickable fields.
    view = Utils.findRequiredView(source, R.id.change_camera_iv, "field 'mChangeCameraIv' and method 'onClick'");
    target.mChangeCameraIv = Utils.castView(view, R.id.change_camera_iv, "field 'mChangeCameraIv'", ImageView.class);
    view2131165361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'mHintTv'", TextView.class);
    // hang_up_iv and the five lookups after it only wire clicks. The activity has no field for
    // them, so their only reference is held in this class.
    view = Utils.findRequiredView(source, R.id.hang_up_iv, "method 'onClick'");
    view2131165389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_iv, "method 'onClick'");
    view2131165354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_iv, "method 'onClick'");
    view2131165392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "method 'onClick'");
    view2131165375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every listener here, this one passes only the clicked view, so onClick can tell
    // btn_send apart from the other fourteen sources only by that view.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_cover_v is the last click source. Every click handled through these bindings goes to
    // the one onClick method.
    view = Utils.findRequiredView(source, R.id.text_cover_v, "method 'onClick'");
    view2131166035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the nulling below still reaches
    // the activity.
    QuickVideoChatActivity target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-four activity fields, including those that also had listeners, so the
    // activity no longer holds the view tree.
    target.mContentFl = null;
    target.mRemoteFl = null;
    target.mStartQuickTv = null;
    target.mBigCoverBlackV = null;
    target.mSmallCoverBlackV = null;
    target.mHaveOffCameraTv = null;
    target.mLittleLl = null;
    target.mCloseVideoIv = null;
    target.mCloseMicroIv = null;
    target.mInputLl = null;
    target.mInputEt = null;
    target.mTextListRv = null;
    target.mGiftLl = null;
    target.mGiftHeadIv = null;
    target.mGiftDesTv = null;
    target.mGiftIv = null;
    target.mGiftNumberTv = null;
    target.mFinishIv = null;
    target.mTimeTv = null;
    target.mInfoLl = null;
    target.mHeadIv = null;
    target.mNickTv = null;
    target.mGoldIv = null;
    target.mCityTv = null;
    target.mFocusTv = null;
    target.mVerifyIv = null;
    target.mAgeTv = null;
    target.mJobTv = null;
    target.mMicroIv = null;
    target.mTimeLl = null;
    target.mTodayTimeTv = null;
    target.mMonthTimeTv = null;
    target.mChangeCameraIv = null;
    target.mHintTv = null;

    // Each listener is an anonymous class that holds target, so removing it stops the views from
    // keeping the activity reachable. These fields are never null here, because a constructor that
    // missed any view would have thrown before an instance existed.
    view2131165320.setOnClickListener(null);
    view2131165320 = null;
    view2131165315.setOnClickListener(null);
    view2131165315 = null;
    view2131165521.setOnClickListener(null);
    view2131165521 = null;
    view2131165292.setOnClickListener(null);
    view2131165292 = null;
    view2131165285.setOnClickListener(null);
    view2131165285 = null;
    view2131165337.setOnClickListener(null);
    view2131165337 = null;
    view2131165387.setOnClickListener(null);
    view2131165387 = null;
    view2131165378.setOnClickListener(null);
    view2131165378 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
    view2131165389.setOnClickListener(null);
    view2131165389 = null;
    view2131165354.setOnClickListener(null);
    view2131165354 = null;
    view2131165392.setOnClickListener(null);
    view2131165392 = null;
    view2131165375.setOnClickListener(null);
    view2131165375 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    // After this pair, neither this object nor the activity's bound fields refer to any view.
    view2131166035.setOnClickListener(null);
    view2131166035 = null;
  }
}
