/*
 * Binds ActorVerifyingActivity's mWeChatTv field and routes debounced clicks on jump_now_tv to the
 * activity's onClick; unbind clears both and throws if it is called a second time.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class ActorVerifyingActivity_ViewBinding implements Unbinder {
  private ActorVerifyingActivity target;

  /**
   * jump_now_tv has no field on the activity, so this is the only handle unbind has for removing
   * its listener.
   */
  private View jumpNowTvView;

  public ActorVerifyingActivity_ViewBinding(ActorVerifyingActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActorVerifyingActivity_ViewBinding(final ActorVerifyingActivity target, View source) {
    this.target = target;

    View view;
    target.mWeChatTv = Utils.findRequiredViewAsType(source, R.id.we_chat_tv, "field 'mWeChatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_now_tv, "method 'onClick'");
    jumpNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActorVerifyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeChatTv = null;

    jumpNowTvView.setOnClickListener(null);
    jumpNowTvView = null;
  }
}
