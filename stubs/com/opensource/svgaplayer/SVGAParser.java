/* Stand-in for the SVGA player (an animation renderer): plain, it fetches and decodes nothing and
 * answers every parse on the main thread with an entity. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void parse(final URL url, final ParseCompletion callback) {
        mHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
