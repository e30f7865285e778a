/*
 * Assigns the RecyclerView and SmartRefreshLayout fields of a CallListActivity from a root view,
 * by default the window's decor view, and nulls them again in unbind.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevik.warmvideo.R;

public class CallListActivity_ViewBinding implements Unbinder {
  private CallListActivity target;

  public CallListActivity_ViewBinding(CallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallListActivity_ViewBinding(CallListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallListActivity target = this.target;
    // Only one unbind per instance is allowed; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRv = null;
    target.mRefreshLayout = null;
  }
}
