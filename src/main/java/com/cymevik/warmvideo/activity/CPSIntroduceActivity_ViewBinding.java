/*
 * Connects the apply_tv view of a CPSIntroduceActivity to the activity's onClick with a debounced
 * click listener, and removes that listener in unbind.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class CPSIntroduceActivity_ViewBinding implements Unbinder {
  private CPSIntroduceActivity target;

  private View view2131230820;

  public CPSIntroduceActivity_ViewBinding(CPSIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CPSIntroduceActivity_ViewBinding(final CPSIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Throws at construction if apply_tv is absent from the source view.
    view = Utils.findRequiredView(source, R.id.apply_tv, "method 'onClick'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CPSIntroduceActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
