/*
 * Render view factory for the dueeeke video player that gives each feed video a TextureRenderView;
 * create() is its static entry point.
 */
package com.cymevik.warmvideo.newfunction.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * Makes the view each feed video is drawn on; it fills the whole page.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        // A TextureView-based view, which, unlike a SurfaceView, can move and animate with the
        // pager's pages.
        return new TextureRenderView(context);
    }
}
