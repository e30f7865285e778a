/*
 * Binds and releases the two views of a VideoListFragment: the constructor assigns the vp2 view as
 * its ViewPager2 and svga_iv as its SVGAImageView, both found in the given root, and unbind sets
 * them back to null.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cymevik.warmvideo.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'mViewPager'", ViewPager2.class);
    target.mSvga_iv = Utils.findRequiredViewAsType(source, R.id.svga_iv, "field 'mSvga_iv'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // The target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSvga_iv = null;
  }
}
