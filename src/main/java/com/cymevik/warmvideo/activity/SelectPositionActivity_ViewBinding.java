/*
 * Binds a SelectPositionActivity to its views. The constructor looks up a required RecyclerView,
 * stores it in the activity's mContentRv, and sends clicks on the cancel, finish and search views
 * to the activity's one onClick method through debouncing listeners. Those three views are kept in
 * fields so that unbind can remove their listeners and drop every reference. unbind works once; a
 * second call throws.
 */
package com.cymevik.warmvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class SelectPositionActivity_ViewBinding implements Unbinder {
  private SelectPositionActivity target;

  private View view7f0900cc;

  private View view7f090172;

  private View view7f090346;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public SelectPositionActivity_ViewBinding(SelectPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPositionActivity_ViewBinding(final SelectPositionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if content_rv is missing or is not a RecyclerView; the quoted text names the field in
    // that error.
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    view7f0900cc = view;
    // The listener holds the final target, and DebouncingOnClickListener drops rapid repeat clicks
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onClick'");
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onClick'");
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any cleanup, so a repeated unbind sees null
    // and throws.
    SelectPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRv = null;

    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
