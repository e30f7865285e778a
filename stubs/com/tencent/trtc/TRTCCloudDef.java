/* Stand-in for the real-time audio/video SDK (com.tencent.trtc, not served by any registry): a device and a media server, plain. */
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    /** Audio routes: the loudspeaker or the earpiece. */
    public static final int TRTCAudioModeSpeakerphone = 0;
    public static final int TRTCAudioModeEarpiece = 1;

    /** Sends and receives audio. */
    public static final int TRTCRoleAnchor = 20;

    /** Who enters which room, in which role. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    /** A member's voice volume, 0 to 100; userId "" is the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
