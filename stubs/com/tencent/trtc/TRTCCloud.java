/* Stand-in for the real-time audio/video SDK (com.tencent.trtc, not served by any registry): a device and a media
 * server, plain. The media server is in memory: rooms by id, each holding the devices (one a user) in it. A device
 * enters in a role and sends audio while it is an anchor with its local audio started and not muted. The
 * other devices of the room hear of it entering, leaving and starting or stopping audio through their listeners, on
 * the main thread; with volume evaluation on, a device hears every interval the volume of each member of its room:
 * 100 while the member sends audio, else 0 (its own user as id "").
 * Video the same way: a device sends video while it is in a room with its local preview (camera) started, and the
 * others hear onUserVideoAvailable; rendering into views is plain (nothing is drawn; the camera and audio route are not kept).
 * When the last member leaves a room, the media server tells the app server, as the real service's room callback does:
 * POST /app/roomDismissed.html (param {"roomId": N}) to the app.server setting.
 * Not in the real SDK: newDevice(), another user's device (the other members of a room, for tests). */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {

    private interface Call {
        void on(TRTCCloudListener listener);
    }

    private static final Map<Integer, List<TRTCCloud>> sRooms = new HashMap<>();
    private static TRTCCloud sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener mListener;
    private TRTCCloudDef.TRTCParams mParams;
    private int mRole;
    private boolean mAudioStarted;
    private boolean mAudioMuted;
    private boolean mSending;
    private int mVolumeInterval;
    private boolean mPreviewStarted;
    private boolean mSendingVideo;

    private final Runnable mVolumeTick = new Runnable() {
        @Override
        public void run() {
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            int total = 0;
            for (TRTCCloud member : sRooms.get(mParams.roomId)) {
                TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                info.userId = member == TRTCCloud.this ? "" : member.mParams.userId;
                info.volume = member.mSending ? 100 : 0;
                total = Math.max(total, info.volume);
                volumes.add(info);
            }
            if (mListener != null) {
                mListener.onUserVoiceVolume(volumes, total);
            }
            mHandler.postDelayed(this, mVolumeInterval);
        }
    };

    public static TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static TRTCCloud newDevice() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    /**
     * The scene and the sdkAppId and userSig of params are not read, so entering never fails here,
     * unlike the real SDK, which rejects a bad signature with a negative onEnterRoom result.
     */
    public void enterRoom(final TRTCCloudDef.TRTCParams params, int scene) {
        exitRoom();
        List<TRTCCloud> room = sRooms.get(params.roomId);
        if (room == null) {
            room = new ArrayList<>();
            sRooms.put(params.roomId, room);
        }
        mParams = params;
        mRole = params.role;
        for (final TRTCCloud other : room) {
            final String otherId = other.mParams.userId;
            // Every entrant is announced here, while in the real SDK's live scenes only anchors
            // trigger onRemoteUserEnterRoom.
            other.post(l -> l.onRemoteUserEnterRoom(params.userId));
            post(l -> l.onRemoteUserEnterRoom(otherId));
            if (other.mSending) {
                post(l -> l.onUserAudioAvailable(otherId, true));
            }
            if (other.mSendingVideo) {
                post(l -> l.onUserVideoAvailable(otherId, true));
            }
        }
        room.add(this);
        // Always 1, where the real SDK passes the milliseconds entering took.
        post(l -> l.onEnterRoom(1));
        audioChanged();
        videoChanged();
        enableAudioVolumeEvaluation(mVolumeInterval);
    }

    public void exitRoom() {
        if (mParams == null) {
            return;
        }
        final String userId = mParams.userId;
        List<TRTCCloud> room = sRooms.get(mParams.roomId);
        room.remove(this);
        if (room.isEmpty()) {
            sRooms.remove(mParams.roomId);
            roomDismissed(mParams.roomId);
        }
        for (TRTCCloud other : room) {
            if (mSending) {
                other.post(l -> l.onUserAudioAvailable(userId, false));
            }
            if (mSendingVideo) {
                other.post(l -> l.onUserVideoAvailable(userId, false));
            }
            other.post(l -> l.onRemoteUserLeaveRoom(userId, 0));
        }
        mParams = null;
        mSending = false;
        mSendingVideo = false;
        mHandler.removeCallbacks(mVolumeTick);
        post(l -> l.onExitRoom(0));
    }

    public void startLocalAudio() {
        mAudioStarted = true;
        audioChanged();
    }

    public void stopLocalAudio() {
        mAudioStarted = false;
        audioChanged();
    }

    public void muteLocalAudio(boolean mute) {
        mAudioMuted = mute;
        audioChanged();
    }

    /** Opens the camera (front or back); view shows nothing. */
    public void startLocalPreview(boolean frontCamera, View view) {
        mPreviewStarted = true;
        videoChanged();
    }

    public void stopLocalPreview() {
        mPreviewStarted = false;
        videoChanged();
    }

    /** Turns between the front and the back camera. */
    public void switchCamera() {
    }

    /** TRTCCloudDef.TRTCAudioModeSpeakerphone or TRTCAudioModeEarpiece. */
    public void setAudioRoute(int route) {
    }

    /** The video of userId would show in view; nothing is drawn. */
    public void startRemoteView(String userId, View view) {
    }

    public void stopRemoteView(String userId) {
    }

    /** Volumes every intervalMs; 0 stops them. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        mVolumeInterval = intervalMs;
        mHandler.removeCallbacks(mVolumeTick);
        if (intervalMs > 0 && mParams != null) {
            mHandler.postDelayed(mVolumeTick, intervalMs);
        }
    }

    private void audioChanged() {
        // The role counts in every scene here, while the real SDK applies TRTCParams.role only in
        // live and voice chatroom scenes and lets everyone send in a video call.
        final boolean sending = mParams != null && mRole == TRTCCloudDef.TRTCRoleAnchor && mAudioStarted && !mAudioMuted;
        if (sending == mSending) {
            return;
        }
        mSending = sending;
        final String userId = mParams.userId;
        for (TRTCCloud other : sRooms.get(mParams.roomId)) {
            if (other != this) {
                other.post(l -> l.onUserAudioAvailable(userId, sending));
            }
        }
    }

    private void videoChanged() {
        // The role is not checked, so an audience device sends video here, which the real SDK does
        // not allow in live scenes.
        final boolean sending = mParams != null && mPreviewStarted;
        if (sending == mSendingVideo) {
            return;
        }
        mSendingVideo = sending;
        final String userId = mParams.userId;
        for (TRTCCloud other : sRooms.get(mParams.roomId)) {
            if (other != this) {
                other.post(l -> l.onUserVideoAvailable(userId, sending));
            }
        }
    }

    /** The media server's room callback: tells the app server that room roomId has emptied. */
    private static void roomDismissed(final int roomId) {
        final String server = System.getProperty("app.server");
        if (server == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(server + "/app/roomDismissed.html").openConnection();
                    c.setDoOutput(true);
                    c.getOutputStream().write(("param=" + URLEncoder.encode("{\"roomId\":" + roomId + "}", "UTF-8")).getBytes("UTF-8"));
                    c.getResponseCode();
                    c.disconnect();
                } catch (IOException e) {
                    // no app server to tell
                }
            }
        }).start();
    }

    private void post(final Call call) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    call.on(mListener);
                }
            }
        });
    }
}
