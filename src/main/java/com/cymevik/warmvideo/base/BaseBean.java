package com.cymevik.warmvideo.base;

import java.io.Serializable;

/**
 * Common parent of the beans the server answers with; they are passed in intents, so it is serializable.
 */
public class BaseBean implements Serializable {
}
