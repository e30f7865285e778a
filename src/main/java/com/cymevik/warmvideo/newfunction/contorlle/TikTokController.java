/*
 * A BaseVideoController with no views or behaviour of its own; it lets control components such as
 * TikTokView be attached to the feed's player and receive its state changes.
 */
package com.cymevik.warmvideo.newfunction.contorlle;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The feed player's controller: it draws nothing of its own; the current page's play icon
 * (TikTokView), added as a private component, hears the player's states.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
