/*
 * Binds NewHomeFragment's views and click handlers to a given root view and clears them on unbind.
 * The constructor fills the four view fields and attaches debounced listeners to the search and
 * rank views, both routing to onViewClicked; unbind nulls the fields and detaches those listeners,
 * and a second unbind throws.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.cymevik.warmvideo.R;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View view2131231118;

  private View view2131231626;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view has another type.
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", ViewPager2.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recHorizontal = Utils.findRequiredViewAsType(source, R.id.rec_horizontal, "field 'recHorizontal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
    view2131231118 = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too closely, so rapid
    // taps start one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onViewClicked'");
    view2131231626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2 = null;
    target.banner = null;
    target.tabLayout = null;
    target.recHorizontal = null;

    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231626.setOnClickListener(null);
    view2131231626 = null;
  }
}
