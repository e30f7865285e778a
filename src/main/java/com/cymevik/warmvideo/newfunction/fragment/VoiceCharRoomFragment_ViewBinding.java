/*
 * Binds and releases the two views of a VoiceCharRoomFragment: the constructor assigns the
 * content_rv view as its RecyclerViewAtViewPager2 and refreshLayout as its SmartRefreshLayout,
 * both found in the given root, and unbind sets them back to null.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.view.RecyclerViewAtViewPager2;

public class VoiceCharRoomFragment_ViewBinding implements Unbinder {
  private VoiceCharRoomFragment target;

  public VoiceCharRoomFragment_ViewBinding(VoiceCharRoomFragment target, View source) {
    this.target = target;

    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerViewAtViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoiceCharRoomFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRv = null;
    target.mRefreshLayout = null;
  }
}
