package com.cymevik.warmvideo.newfunction.event;

/**
 * EventBus event; posted before another room is joined, so a running room closes.
 */
public class FinishActivityEventBus {
}
