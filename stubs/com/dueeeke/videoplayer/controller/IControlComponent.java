/* Stand-in for the dueeeke video player (a renderer and a media device): a part of the controller
 * that hears the player's state. */
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    View getView();

    /** playState is one of VideoView.STATE_*. */
    void onPlayStateChanged(int playState);
}
