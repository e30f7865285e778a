package com.cymevik.warmvideo.newfunction.event;

/**
 * EventBus event; asks the voice room to reload its room information.
 */
public class UpRoomInfo {
}
