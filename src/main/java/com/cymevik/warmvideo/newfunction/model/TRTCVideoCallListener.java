/*
 * Callback contract that the call model drives: TRTCVideoCallImpl delivers invitation, answer and
 * end events and passes TRTC media events straight through. A screen subscribes with addListener
 * and unsubscribes with removeListener. ConnectManager implements it only to open the answer
 * screen on onInvited.
 */
package com.cymevik.warmvideo.newfunction.model;

import java.util.List;
import java.util.Map;

/** What a call tells the screen, on the main thread. User ids are the app's user ids. */
public interface TRTCVideoCallListener {

    /** sender invites this user (and the others of inviteeList). */
    void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType);

    /**
     * TRTCVideoCallImpl never calls this, since it handles one-to-one calls only.
     */
    void onGroupCallInviteeListUpdate(List<String> userIdList);

    /** userId came into the call. */
    void onUserEnter(String userId);

    /** userId left the call. */
    void onUserLeave(String userId);

    /** The invited userId declined. */
    void onReject(String userId);

    /** The invited userId did not answer in time. */
    void onNoResp(String userId);

    /** The invited userId is in another call. */
    void onLineBusy(String userId);

    /** The caller cancelled the call that rang here. */
    void onCallingCancel();

    /** The call that rang here was not answered in time. */
    void onCallingTimeout();

    /** The other side ended the call. */
    void onCallEnd();

    /**
     * Passed through from TRTC unchanged, for any user in the room.
     */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    /** Volume (0 to 100) by user id. */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /**
     * TRTCVideoCallImpl never calls this.
     */
    void onError(int errCode, String errMsg);
}
