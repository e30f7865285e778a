/*
 * Screens start or answer a call with call, accept or reject, and end it with hangup. The camera
 * and remote-view methods each take the View to draw into, such as the view from
 * TRTCVideoLayout.getVideoView. The mic and speaker switches take the wanted state directly rather
 * than toggling it.
 */
package com.cymevik.warmvideo.newfunction.model;

import android.view.View;

/**
 * A one-to-one video call: signalling with the other user, the camera, the microphone and the
 * remote video. What happens is told to the listeners (TRTCVideoCallListener).
 */
public interface ITRTCVideoCall {

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    /** Invites userId to a call of type (2: video) in the TRTC room roomId (the app server's room of the call). */
    void call(String userId, int type, int roomId);

    /** Takes the call this user is invited to. */
    void accept();

    /** Declines the call this user is invited to. */
    void reject();

    /** Leaves the call: cancels it while it is not answered yet, declines it while it rings here. */
    void hangup();

    void openCamera(boolean isFrontCamera, View videoView);

    void closeCamera();

    /**
     * userId picks whose video is drawn into videoView; stopRemoteView with the same id ends that
     * drawing.
     */
    void startRemoteView(String userId, View videoView);

    void stopRemoteView(String userId);

    void switchCamera(boolean isFrontCamera);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
