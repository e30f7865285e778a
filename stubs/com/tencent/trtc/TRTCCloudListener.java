/* Stand-in for the real-time audio/video SDK (com.tencent.trtc, not served by any registry): a device and a media server, plain. */
package com.tencent.trtc;

import java.util.ArrayList;

/** What a device hears from the media server, on the main thread. */
public abstract class TRTCCloudListener {

    /** result > 0: entered (ms it took). */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    /** reason 0: the user left. */
    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    /** The user started (true) or stopped sending audio. */
    public void onUserAudioAvailable(String userId, boolean available) {
    }

    /** The user started (true) or stopped sending video. */
    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }
}
