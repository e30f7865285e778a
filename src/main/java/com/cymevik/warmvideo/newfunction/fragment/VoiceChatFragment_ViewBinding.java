/*
 * Wires VoiceChatFragment to its layout using Butterknife helpers. The constructor fills the
 * fragment's three view fields and attaches debouncing click listeners to three views that all
 * call onViewClicked. It keeps references to the target and those three views so that unbind can
 * later null the fields and detach the listeners.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.cymevik.warmvideo.R;

public class VoiceChatFragment_ViewBinding implements Unbinder {
  private VoiceChatFragment target;

  private View viewLinearSearch;

  private View viewImgMychartroom;

  private View viewTvRank;

  public VoiceChatFragment_ViewBinding(final VoiceChatFragment target, View source) {
    this.target = target;

    View view;
    // The description strings are used in the error the helper raises when a required view is
    // absent or of the wrong type.
    target.vp2Chart = Utils.findRequiredViewAsType(source, R.id.vp2_chart, "field 'vp2Chart'", ViewPager2.class);
    target.bannerChart = Utils.findRequiredViewAsType(source, R.id.banner_chart, "field 'bannerChart'", Banner.class);
    target.tabLayoutChart = Utils.findRequiredViewAsType(source, R.id.tab_layout_chart, "field 'tabLayoutChart'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
    viewLinearSearch = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mychartroom, "method 'onViewClicked'");
    viewImgMychartroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onViewClicked'");
    viewTvRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceChatFragment target = this.target;
    // Unbinding is one-shot: target is nulled first, so a second call fails here rather than
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2Chart = null;
    target.bannerChart = null;
    target.tabLayoutChart = null;

    // Detaching the listeners stops the views from keeping references to the fragment after
    // unbinding.
    viewLinearSearch.setOnClickListener(null);
    viewLinearSearch = null;
    viewImgMychartroom.setOnClickListener(null);
    viewImgMychartroom = null;
    viewTvRank.setOnClickListener(null);
    viewTvRank = null;
  }
}
