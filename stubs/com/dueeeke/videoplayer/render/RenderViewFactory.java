/* Stand-in for the com.dueeeke video player's render view factory (DKVideoPlayer, not served by any
   registry): makes the view that a video is drawn on. */
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.View;

public abstract class RenderViewFactory {

    public abstract View createRenderView(Context context);
}
