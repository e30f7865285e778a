package com.cymevik.warmvideo.newfunction.render;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Makes the view each feed video is drawn on: it fills the whole page, as the feed shows its videos
 * cut to the screen rather than letterboxed.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public View createRenderView(Context context) {
        View renderView = new View(context);
        renderView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        renderView.setBackgroundColor(Color.BLACK);
        return renderView;
    }
}
