/* Stand-in for the dueeeke video player (a renderer and a media device): the controller layer that
 * VideoView tells of its state; it hands each state on to its components. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoController extends FrameLayout {

    private final List<IControlComponent> mComponents = new ArrayList<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A private component lives in a layout of its own; others are added to this controller. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        // The component is never attached to a control wrapper here, unlike the dueeeke
        // controller, which calls its attach.
        mComponents.add(component);
        if (!isPrivate) {
            addView(component.getView());
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents) {
            component.onPlayStateChanged(playState);
        }
    }
}
