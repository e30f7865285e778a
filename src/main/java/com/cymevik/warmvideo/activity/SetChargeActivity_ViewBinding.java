/*
 * Binds a SetChargeActivity to its views. The constructor fills four required TextView fields on
 * the activity and wires five clickable views, the video chat, submit, text, phone and WeChat
 * rows, to the activity's one onClick method through debouncing listeners. Each clicked view is
 * kept in its own field so that unbind can detach the listener later. unbind clears the four
 * TextView fields, removes the five listeners and nulls every stored view. After that the binding
 * is spent, and a second unbind throws.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class SetChargeActivity_ViewBinding implements Unbinder {
  private SetChargeActivity target;

  private View view7f09047d;

  private View view7f090399;

  private View view7f0903c7;

  private View view7f0902db;

  private View view7f0904a2;

  /**
   * Uses the decor view as the search root, so setContentView must already have run before this
   * constructor is called.
   */
  public SetChargeActivity_ViewBinding(SetChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetChargeActivity_ViewBinding(final SetChargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.mVideoChatTv = Utils.findRequiredViewAsType(source, R.id.video_chat_tv, "field 'mVideoChatTv'", TextView.class);
    target.mTextChatTv = Utils.findRequiredViewAsType(source, R.id.text_chat_tv, "field 'mTextChatTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mWeChatTv = Utils.findRequiredViewAsType(source, R.id.we_chat_tv, "field 'mWeChatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_chat_rl, "method 'onClick'");
    view7f09047d = view;
    // All five listeners call the same target.onClick, so the clicked view passed as v is the only
    // thing that tells the five rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_rl, "method 'onClick'");
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_rl, "method 'onClick'");
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_rl, "method 'onClick'");
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes the guard above fail on any later call, so cleanup runs at
    // most once.
    SetChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's TextView fields are null, so activity code that reads them after
    // unbind gets null.
    target.mVideoChatTv = null;
    target.mTextChatTv = null;
    target.mPhoneTv = null;
    target.mWeChatTv = null;

    // Removing each listener breaks the view's link to the activity held inside the anonymous
    // listener. Nulling the field then drops this binding's own reference to the view.
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
  }
}
