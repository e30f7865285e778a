/* Stand-in for the SVGA player (an animation renderer): a parsed animation, plain: it holds no frames. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
