/*
 * Connects a WithDrawActivity's views and clicks to its view tree. The constructor looks up each
 * required view by id. Display views go straight into the activity's fields. Clicks on six views
 * are routed to the activity's single onClick through debouncing listeners. unbind undoes all of
 * this once, and throws if it is called again.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WithDrawActivity target;

  /**
   * The clickable views are held only here, not on the activity, so that unbind can later detach
   * their listeners.
   */
  private View alipayLlView;
  private View weChatLlView;
  private View withDrawTvView;
  private View bindTvView;
  private View rightTextView;
  private View getAllTvView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.mAlipayIv = Utils.findRequiredViewAsType(source, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    // mAlipayV and mWeChatV are fetched as plain View, with no type check.
    target.mAlipayV = Utils.findRequiredView(source, R.id.alipay_v, "field 'mAlipayV'");
    target.mWeChatIv = Utils.findRequiredViewAsType(source, R.id.we_chat_iv, "field 'mWeChatIv'", ImageView.class);
    target.mWeChatV = Utils.findRequiredView(source, R.id.we_chat_v, "field 'mWeChatV'");
    target.mNoAccountTv = Utils.findRequiredViewAsType(source, R.id.no_account_tv, "field 'mNoAccountTv'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mRealNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealNameTv'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvGetmoney = Utils.findRequiredViewAsType(source, R.id.tv_getmoney, "field 'tvGetmoney'", TextView.class);
    // The string names the handler method in the error raised if this id is missing.
    alipayLlView = Utils.findRequiredView(source, R.id.alipay_ll, "method 'onClick'");
    // Each listener passes the clicked view through, so onClick must tell the six sources apart by
    // the view itself, for example by its id.
    alipayLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    weChatLlView = Utils.findRequiredView(source, R.id.we_chat_ll, "method 'onClick'");
    weChatLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    withDrawTvView = Utils.findRequiredView(source, R.id.with_draw_tv, "method 'onClick'");
    withDrawTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    bindTvView = Utils.findRequiredView(source, R.id.bind_tv, "method 'onClick'");
    bindTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    rightTextView = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    rightTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    getAllTvView = Utils.findRequiredView(source, R.id.tv_getall, "method 'onClick'");
    getAllTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the clearing begins, so any later call
    // fails the null check.
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoldTv = null;
    target.mAlipayIv = null;
    target.mAlipayV = null;
    target.mWeChatIv = null;
    target.mWeChatV = null;
    target.mNoAccountTv = null;
    target.mNickNameTv = null;
    target.mRealNameTv = null;
    target.etMoney = null;
    target.tvGetmoney = null;

    // Listeners are removed before the references are dropped, so views that outlive this binding
    // no longer call into the activity.
    alipayLlView.setOnClickListener(null);
    alipayLlView = null;
    weChatLlView.setOnClickListener(null);
    weChatLlView = null;
    withDrawTvView.setOnClickListener(null);
    withDrawTvView = null;
    bindTvView.setOnClickListener(null);
    bindTvView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    getAllTvView.setOnClickListener(null);
    getAllTvView = null;
  }
}
