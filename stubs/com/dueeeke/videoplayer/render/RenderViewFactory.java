/* Stand-in for the dueeeke video player (a renderer and a media device): makes VideoView's render view. */
package com.dueeeke.videoplayer.render;

import android.content.Context;

public abstract class RenderViewFactory {

    public abstract IRenderView createRenderView(Context context);
}
