/*
 * Assigns the two views that NewOtherFragment uses, looking each one up by id in source. A missing
 * view or a view of the wrong type fails right away, with a message that names the field. unbind
 * nulls both fields and may be called only once.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.view.RecyclerViewAtViewPager2;

public class NewOtherFragment_ViewBinding implements Unbinder {
  private NewOtherFragment target;

  public NewOtherFragment_ViewBinding(NewOtherFragment target, View source) {
    this.target = target;

    target.recHomeHot = Utils.findRequiredViewAsType(source, R.id.rec_home_hot, "field 'recHomeHot'", RecyclerViewAtViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewOtherFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of working on a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recHomeHot = null;
    target.mRefreshLayout = null;
  }
}
