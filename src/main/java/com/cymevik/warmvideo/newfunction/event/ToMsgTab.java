package com.cymevik.warmvideo.newfunction.event;

/**
 * EventBus event; asks the main screen for the messages tab.
 */
public class ToMsgTab {
}
