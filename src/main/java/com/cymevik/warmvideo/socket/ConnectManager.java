package com.cymevik.warmvideo.socket;

import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallListener;

import java.util.List;
import java.util.Map;

/**
 * Calls to this user: the room of the last invitation (set by TRTCVideoCallImpl when it arrives) and,
 * once started, the answer screen opened for each invitation.
 */
public class ConnectManager {

    public static String mMMMroomId;

    private static TRTCVideoCallListener sInviteListener;

    public static synchronized void start(AppManager app) {
        if (sInviteListener != null) return;
        sInviteListener = new TRTCVideoCallListener() {
            @Override
            public void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType) {
                UserModel sponsor = new UserModel();
                sponsor.userId = sender;
                TRTCVideoCallActivity.startBeingCall(AppManager.getInstance(), sponsor, null);
            }

            @Override public void onGroupCallInviteeListUpdate(List<String> userIdList) {}
            @Override public void onUserEnter(String userId) {}
            @Override public void onUserLeave(String userId) {}
            @Override public void onReject(String userId) {}
            @Override public void onNoResp(String userId) {}
            @Override public void onLineBusy(String userId) {}
            @Override public void onCallingCancel() {}
            @Override public void onCallingTimeout() {}
            @Override public void onCallEnd() {}
            @Override public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {}
            @Override public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {}
            @Override public void onUserVoiceVolume(Map<String, Integer> volumeMap) {}
            @Override public void onError(int errCode, String errMsg) {}
        };
        TRTCVideoCallImpl.sharedInstance(app).addListener(sInviteListener);
    }
}
