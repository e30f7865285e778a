/*
 * Set with ViewPagerLayoutManager.setOnViewPagerListener; calls come from RecyclerView callbacks,
 * so they run on the main thread.
 */
package com.cymevik.warmvideo.listener;

/**
 * What a ViewPagerLayoutManager reports: the first page laid out, a page scrolled away (isNext when
 * the scroll went towards the following pages) and the page a scroll settled on (isBottom when it is
 * the last one).
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
