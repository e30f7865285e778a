/*
 * Finds the search screen's views under a root view, assigns them to SearchRoomActivity's fields,
 * and sends taps on the back and search views to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners; it can run once, and a second call throws
 * IllegalStateException.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevik.warmvideo.R;

public class SearchRoomActivity_ViewBinding implements Unbinder {
  private SearchRoomActivity target;

  private View view7f0901e3;

  private View view7f090433;

  public SearchRoomActivity_ViewBinding(SearchRoomActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SearchRoomActivity_ViewBinding(final SearchRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.recSearch = Utils.findRequiredViewAsType(source, R.id.rec_search, "field 'recSearch'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.etSerchContext = Utils.findRequiredViewAsType(source, R.id.et_serch_context, "field 'etSerchContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The clicked views are kept so that unbind can detach their listeners.
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serch, "method 'onViewClicked'");
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recSearch = null;
    target.mRefreshLayout = null;
    target.etSerchContext = null;

    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
  }
}
