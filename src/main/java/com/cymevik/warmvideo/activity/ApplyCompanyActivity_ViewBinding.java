/*
 * Wires an ApplyCompanyActivity's views to its fields and sends clicks on four views to its
 * onClick, then undoes that wiring. The constructor looks up each view by id inside a source view
 * and fails if one is missing or has the wrong type. It keeps the four clickable views so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class ApplyCompanyActivity_ViewBinding implements Unbinder {
  private ApplyCompanyActivity target;

  private View agreeIvView;

  private View shareNowTvView;

  private View uploadHeadImgLlView;

  private View agreeTvView;

  public ApplyCompanyActivity_ViewBinding(ApplyCompanyActivity target) {
    // Uses the window's decor view as the source, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCompanyActivity_ViewBinding(final ApplyCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'mCompanyNameEt'", EditText.class);
    target.mApplyNameEt = Utils.findRequiredViewAsType(source, R.id.apply_name_et, "field 'mApplyNameEt'", EditText.class);
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'mContactEt'", EditText.class);
    target.mApplyCountEt = Utils.findRequiredViewAsType(source, R.id.apply_count_et, "field 'mApplyCountEt'", EditText.class);
    // agree_iv is both a field and a click target, so it is found once and then cast, not looked
    // up twice.
    view = Utils.findRequiredView(source, R.id.agree_iv, "field 'mAgreeIv' and method 'onClick'");
    target.mAgreeIv = Utils.castView(view, R.id.agree_iv, "field 'mAgreeIv'", ImageView.class);
    agreeIvView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHeadImgIv = Utils.findRequiredViewAsType(source, R.id.head_img_iv, "field 'mHeadImgIv'", ImageView.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'mIdCardEt'", EditText.class);
    // share_now_tv is not stored on the activity; only its view is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.share_now_tv, "method 'onClick'");
    shareNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_head_img_ll, "method 'onClick'");
    uploadHeadImgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onClick'");
    agreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCompanyActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyNameEt = null;
    target.mApplyNameEt = null;
    target.mContactEt = null;
    target.mApplyCountEt = null;
    target.mAgreeIv = null;
    target.mHeadImgIv = null;
    target.mIdCardEt = null;

    // Removing each listener stops these views from keeping the listener, which references the
    // activity.
    agreeIvView.setOnClickListener(null);
    agreeIvView = null;
    shareNowTvView.setOnClickListener(null);
    shareNowTvView = null;
    uploadHeadImgLlView.setOnClickListener(null);
    uploadHeadImgLlView = null;
    agreeTvView.setOnClickListener(null);
    agreeTvView = null;
  }
}
