package com.cymevik.warmvideo.newfunction.event;

/**
 * EventBus event; posted when the running room has closed, so the screen that asked goes on joining.
 */
public class HomeFGToGo {
}
