/*
 * Polls the app server once a second for the signed-in user's socket messages and rebroadcasts
 * each one to the app. It also installs the single invite listener that opens the incoming-call
 * screen. Each poll schedules the next after its response or error, forming a loop tied to the
 * AppManager given to start; a later start replaces sApp, so the old loop stops at its next check.
 * mMMMroomId is written from two places, here by ANCHOR_CALL messages and by TRTCVideoCallImpl on
 * an invite, and sWaitingRoomId keeps one room from ringing twice.
 */
package com.cymevik.warmvideo.socket;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallListener;
import com.cymevik.warmvideo.socket.domain.SocketResponse;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The signed-in user's socket connection to the app server (a poll of its socket call each second): each message
 * that arrives goes to the app as the com.cymevik.warmvideo.socket broadcast, its text in the extra
 * "message". Also the calls to this user: the room of the last invitation (an anchor's call on the socket,
 * or TRTCVideoCallImpl's when it arrives) and the answer screen opened for each invitation, but for the call
 * that WaitActorActivity shows (an anchor's call in an open chat).
 */
public class ConnectManager {

    /**
     * Room id, as a string, of the latest incoming call; the invite listener compares it with
     * sWaitingRoomId.
     */
    public static String mMMMroomId;

    /** The room of the anchor's call that has an answer screen: WaitActorActivity's or the invitation's call screen. */
    public static String sWaitingRoomId;

    /**
     * The app object of the current poll loop; loops started for another object stop.
     */
    private static AppManager sApp;
    /**
     * Created once; later start calls only restart polling, so the call model never holds two of
     * these listeners.
     */
    private static TRTCVideoCallListener sInviteListener;

    public static synchronized void start(AppManager app) {
        sApp = app;
        // A new session forgets which room's answer screen was open.
        sWaitingRoomId = null;
        connect(app);
        if (sInviteListener != null) return;
        sInviteListener = new TRTCVideoCallListener() {
            @Override
            public void onInvited(String sender, List<String> inviteeList, boolean isFromGroup, int callType) {
                // This room already has an answer screen recorded in sWaitingRoomId, so no second
                // one is opened.
                if (mMMMroomId.equals(sWaitingRoomId)) return;
                // Recorded before the screen opens, so a repeated invite for the same room is
                // ignored.
                sWaitingRoomId = mMMMroomId;
                UserModel sponsor = new UserModel();
                // Only the sender's id is filled in on the sponsor model.
                sponsor.userId = sender;
                TRTCVideoCallActivity.startBeingCall(AppManager.getInstance(), sponsor, null, false, true);
            }

            // The remaining events belong to the call screen's own listener; this listener ignores
            // them.
            @Override
            public void onGroupCallInviteeListUpdate(List<String> userIdList) {
            }

            @Override
            public void onUserEnter(String userId) {
            }

            @Override
            public void onUserLeave(String userId) {
            }

            @Override
            public void onReject(String userId) {
            }

            @Override
            public void onNoResp(String userId) {
            }

            @Override
            public void onLineBusy(String userId) {
            }

            @Override
            public void onCallingCancel() {
            }

            @Override
            public void onCallingTimeout() {
            }

            @Override
            public void onCallEnd() {
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            }

            @Override
            public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        };
        TRTCVideoCallImpl.sharedInstance(app).addListener(sInviteListener);
    }

    /** One poll: what arrives goes to the app; the next poll a second later. */
    private static void connect(final AppManager app) {
        // A loop from an earlier start stops here once sApp has changed.
        if (app != sApp) return;
        int userId = SharedPreferenceHelper.getAccountInfo(app).t_id;
        // 0 means there is no signed-in account yet; the loop keeps waiting a second at a time
        // until one exists.
        if (userId == 0) {
            reconnect(app);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        // ParamUtil packs the map into the single "param" field that is posted.
        OkHttpUtils.post().url("http://app-server.example/app/socket.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<String>>() {
                    @Override
                    public void onResponse(BaseListResponse<String> response, int id) {
                        // Checked again because start may have run while the request was in
                        // flight.
                        if (app != sApp) return;
                        // m_istatus 1 means success; any other status drops the batch, but polling
                        // still continues.
                        if (response != null && response.m_istatus == 1) {
                            for (String message : response.m_object) {
                                SocketResponse socketResponse = SocketResponse.parse(message);
                                if (socketResponse.mid == SocketResponse.ANCHOR_CALL) {
                                    // Set before the broadcast goes out, so receivers of this
                                    // message find the room already updated.
                                    mMMMroomId = String.valueOf(socketResponse.roomId);
                                }
                                // Every message, whether a call or not, is broadcast unchanged in
                                // the "message" extra.
                                Intent intent = new Intent("com.cymevik.warmvideo.socket");
                                intent.putExtra("message", message);
                                app.sendBroadcast(intent);
                            }
                        }
                        // The next poll is scheduled only after this one finishes, so polls never
                        // overlap; one second separates a response from the next request.
                        reconnect(app);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors also keep the loop going once the base callback has handled them.
                        super.onError(call, e, id);
                        reconnect(app);
                    }
                });
    }

    private static void reconnect(final AppManager app) {
        // Posted on the main looper, so every poll after the first starts on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                connect(app);
            }
        }, 1000);
    }
}
