/*
 * Keeps a map of feed video urls waiting to be cached and hands them, one at a time, to a single
 * background thread that calls ProxyVideoCacheManager.cache. A shared flag, switched by
 * pausePreload and resumePreload, gates both new submissions and jobs already queued. A job that
 * runs during a scroll does nothing and leaves its url waiting for the next resume. getPlayUrl and
 * removePreloadTask take a url out of the map, which turns any queued job for it into a no-op.
 */
package com.cymevik.warmvideo.newfunction.unit.cache;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the feed's videos ahead of the one playing. Each bound page adds its url with its
 * position; videos are fetched one after another into the ProxyVideoCacheManager's cache. While the
 * user scrolls nothing is fetched; once the pager rests, the waiting videos after the current one
 * (before it, after a scroll back) are fetched. A url whose page has left the window is dropped.
 */
public class PreloadManager {

    private static PreloadManager sInstance;

    /**
     * Application context, refreshed on every getInstance call.
     */
    private Context mContext;
    /**
     * One thread, so videos download one after another in submission order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * The urls waiting to be fetched, with the positions of their pages.
     */
    private final Map<String, Integer> mTasks = new ConcurrentHashMap<>();
    /**
     * Volatile: switched by the pager's callbacks and read on the executor thread.
     */
    private volatile boolean mIsStartPreload = true;

    public static PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    public void addPreloadTask(String url, int position) {
        // Urls that are already cached never enter the map.
        if (ProxyVideoCacheManager.isCached(mContext, url)) {
            return;
        }
        // Adding the same url again replaces its position; the map holds each url once.
        mTasks.put(url, position);
        if (mIsStartPreload) {
            // While paused, the url only waits; resumePreload queues it later if it lies ahead.
            preload(url);
        }
    }

    public void removePreloadTask(String url) {
        mTasks.remove(url);
    }

    public void removeAllPreloadTask() {
        mTasks.clear();
    }

    /**
     * A scroll began: nothing more is fetched until the pager rests.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        // Only the flag changes; the position and direction are not used here.
        mIsStartPreload = false;
    }

    /**
     * The pager rests on position: fetches the waiting videos ahead of it in the scroll's direction.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (Map.Entry<String, Integer> task : mTasks.entrySet()) {
            // Going forward and resting on 5, urls at 6 and 7 are queued but not 4; after a
            // reverse scroll to 5, only those below 5 are queued. A url may be queued twice, and
            // the second job then finds it removed and does nothing.
            if (isReverseScroll ? task.getValue() < position : task.getValue() > position) {
                preload(task.getKey());
            }
        }
    }

    /**
     * The url to play the video from (its cached copy once fetched); it is no longer waited for.
     */
    public String getPlayUrl(String url) {
        // Removed first, so that a queued job for this url will not download a video that is now
        // being played.
        mTasks.remove(url);
        return ProxyVideoCacheManager.getPlayUrl(mContext, url);
    }

    private void preload(String url) {
        mExecutor.execute(() -> {
            // Left waiting when a scroll paused preloading before its turn came.
            if (mIsStartPreload && mTasks.remove(url) != null) {
                ProxyVideoCacheManager.cache(mContext, url);
            }
        });
    }
}
