/* Stand-in for the dueeeke video player (a renderer and a media device): the view a video is drawn on. */
package com.dueeeke.videoplayer.render;

import android.view.View;

public interface IRenderView {

    View getView();
}
