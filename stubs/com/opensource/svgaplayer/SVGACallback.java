/* Stand-in for the SVGA player (an animation renderer): what the view reports while it plays. */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
