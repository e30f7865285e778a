/*
 * Puts the ViewPager2 with id vp2 into NewOnlyVideoPlayActivity's mViewPager, looking it up from
 * the activity's decor view, and clears that field again in unbind.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class NewOnlyVideoPlayActivity_ViewBinding implements Unbinder {
  private NewOnlyVideoPlayActivity target;

  @UiThread
  public NewOnlyVideoPlayActivity_ViewBinding(NewOnlyVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOnlyVideoPlayActivity_ViewBinding(NewOnlyVideoPlayActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOnlyVideoPlayActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
