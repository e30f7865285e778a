/* Stand-in for the SVGA player (an animation renderer): a parsed animation, plain: it keeps the
 * address it came from. */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {

    private final URL mSource;

    public SVGAVideoEntity(URL source) {
        mSource = source;
    }

    public URL getSource() {
        return mSource;
    }
}
