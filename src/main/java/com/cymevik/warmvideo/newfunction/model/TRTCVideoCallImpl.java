/*
 * Runs at most one one-to-one video call at a time as a small state machine (idle, dialing,
 * ringing, talking) kept in mState, mPeerId, mCallId and mRoomId. Local actions (call, accept,
 * reject, hangup) and IM signals arriving in onEventMainThread both move the state and send the
 * matching signal through sendTo. TRTC room callbacks in mTRTCListener confirm that the peer
 * joined or left. Every way out of a call goes through endCall, which cancels the pending
 * mTimeout, resets to idle and leaves the TRTC room only if this side had entered it.
 */
package com.cymevik.warmvideo.newfunction.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.fragment.manage.ProfileManager;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.cymevik.warmvideo.util.LogUtil;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;

/**
 * A one-to-one video call. Signalling goes as IM custom messages (key "call": a JSON object with action
 * invite / accept / reject / busy / cancel / hangup, callId, roomId, callType) between the IM users
 * "10" + user id; the media goes through the TRTC room of the app server's call (the caller's roomId),
 * sent in the invitation. An unanswered invitation ends after TIME_OUT_MS on both sides.
 */
public class TRTCVideoCallImpl implements ITRTCVideoCall {

    /**
     * Both sides arm mTimeout with this delay: the caller when it sends invite, the callee when
     * the invite arrives, so an unanswered call gives up after 30 000 ms.
     */
    public static final int TIME_OUT_MS = 30 * 1000;
    /**
     * Put in front of an app user id to form the IM user name, and stripped from the sender's name
     * on receipt; for example, user "123" is IM user "10123".
     */
    private static final String IM_PREFIX = "10";
    /**
     * Key of the CustomContent string value that holds the signal JSON; custom messages without it
     * are not treated as call signals.
     */
    private static final String KEY_CALL = "call";

    /**
     * No call. call() only starts a call in this state, and an incoming invite is taken only in
     * this state; in any other state the inviter is answered busy.
     */
    private static final int STATE_IDLE = 0;
    /** Caller: invited the other user, no answer yet. */
    private static final int STATE_DIALING = 1;
    /** Callee: invited, not answered yet. */
    private static final int STATE_RINGING = 2;
    /**
     * Both sides are connected: the callee after accept, the caller after the accept signal or
     * after the peer enters the TRTC room.
     */
    private static final int STATE_TALKING = 3;

    /**
     * Created lazily by sharedInstance and then reused, so the constructor registers with
     * JMessageClient only once.
     */
    private static TRTCVideoCallImpl sInstance;

    /**
     * Main-thread handler that posts and cancels mTimeout.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener may add or remove itself while an event is being delivered
     * without breaking the loop.
     */
    private final List<TRTCVideoCallListener> mListeners = new CopyOnWriteArrayList<>();
    private final TRTCCloud mTRTCCloud;
    /**
     * Current call state; every public action checks it first and returns silently when the action
     * does not fit.
     */
    private int mState = STATE_IDLE;
    /**
     * A random UUID for a call made here, or the invite's id; incoming signals with a different
     * callId are dropped. Null when idle.
     */
    private String mCallId;
    /**
     * The TRTC room both sides enter: given by the caller, and copied from the invite by the
     * callee.
     */
    private int mRoomId;
    private int mCallType;
    /** The other user of the call. */
    private String mPeerId;
    /**
     * True once the peer has been seen in the TRTC room; peerLeft reports onUserLeave only for a
     * peer that really entered.
     */
    private boolean mPeerInRoom;
    /**
     * Which camera is in use, so that switchCamera only toggles when the requested side differs.
     */
    private boolean mIsFrontCamera = true;

    /**
     * Fires TIME_OUT_MS after an invite; it acts only if the call is still dialing or ringing, and
     * in any other state it does nothing.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_DIALING) {
                // The caller tells the callee to stop ringing before going idle; this must come
                // before endCall, which clears mCallId.
                send(mPeerId, "cancel");
                String peer = mPeerId;
                for (TRTCVideoCallListener l : mListeners) {
                    l.onNoResp(peer);
                }
                // tellEnd is true, so listeners hear onCallEnd after onNoResp, and the room
                // entered in call() is left.
                endCall(true);
            } else if (mState == STATE_RINGING) {
                // The callee never entered the room, so endCall only resets the state; listeners
                // then hear onCallingTimeout with the state already idle.
                endCall(false);
                for (TRTCVideoCallListener l : mListeners) {
                    l.onCallingTimeout();
                }
            }
        }
    };

    /**
     * Media events from TRTC; this listener is installed on the cloud in enterRoom.
     */
    private final TRTCCloudListener mTRTCListener = new TRTCCloudListener() {
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Only the peer counts, and only while dialing or talking; an accepting callee is
            // already talking when it sees the caller here.
            if (!userId.equals(mPeerId) || (mState != STATE_DIALING && mState != STATE_TALKING)) return;
            // The peer entering the room settles the call even before the accept signal arrives,
            // so the timeout is cancelled here too.
            mHandler.removeCallbacks(mTimeout);
            mState = STATE_TALKING;
            mPeerInRoom = true;
            for (TRTCVideoCallListener l : mListeners) {
                l.onUserEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // A leave while still dialing is ignored; only an established call ends this way.
            if (userId.equals(mPeerId) && mState == STATE_TALKING) peerLeft();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            Map<String, Integer> volumes = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // TRTC reports the local user with an empty userId; it is keyed by selfId so
                // listeners see app user ids only. For example, entries ("", 40) and ("7", 15)
                // become {selfId: 40, "7": 15}.
                volumes.put(info.userId.isEmpty() ? selfId() : info.userId, info.volume);
            }
            for (TRTCVideoCallListener l : mListeners) {
                l.onUserVoiceVolume(volumes);
            }
        }
    };

    private TRTCVideoCallImpl(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        // Registering makes the IM library deliver MessageEvents to onEventMainThread.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Synchronized so that two threads cannot each create an instance and register its own IM
     * receiver; only the application context is kept.
     */
    public static synchronized ITRTCVideoCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVideoCallImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void addListener(TRTCVideoCallListener listener) {
        // Duplicates are ignored, so one listener never hears an event twice.
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    public void removeListener(TRTCVideoCallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void call(String userId, int type, int roomId) {
        // Caller side; ignored unless idle. The room is entered before the invite goes out, and
        // then the timeout is armed.
        if (mState != STATE_IDLE) return;
        mState = STATE_DIALING;
        mPeerId = userId;
        // A fresh id for each call lets both sides drop late signals from an earlier call.
        mCallId = UUID.randomUUID().toString();
        mRoomId = roomId;
        mCallType = type;
        enterRoom();
        send(userId, "invite");
        mHandler.postDelayed(mTimeout, TIME_OUT_MS);
    }

    @Override
    public void accept() {
        if (mState != STATE_RINGING) return;
        // Cancelled first so that a pending mTimeout cannot end the call after it has been
        // accepted.
        mHandler.removeCallbacks(mTimeout);
        // Set before enterRoom, so the caller's onRemoteUserEnterRoom, which needs dialing or
        // talking, is accepted.
        mState = STATE_TALKING;
        send(mPeerId, "accept");
        enterRoom();
    }

    @Override
    public void reject() {
        // Only a ringing callee can reject. It never entered the room, so endCall just resets, and
        // no listener hears onCallEnd.
        if (mState != STATE_RINGING) return;
        send(mPeerId, "reject");
        endCall(false);
    }

    @Override
    public void hangup() {
        // One entry point for every state: ringing rejects, dialing cancels, talking hangs up, and
        // idle does nothing.
        if (mState == STATE_RINGING) {
            reject();
        } else if (mState == STATE_DIALING || mState == STATE_TALKING) {
            // Sent before endCall, because endCall clears mCallId, which the signal carries.
            send(mPeerId, mState == STATE_DIALING ? "cancel" : "hangup");
            endCall(false);
        }
    }

    @Override
    public void openCamera(boolean isFrontCamera, View videoView) {
        mIsFrontCamera = isFrontCamera;
        mTRTCCloud.startLocalPreview(isFrontCamera, videoView);
    }

    @Override
    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void startRemoteView(String userId, View videoView) {
        mTRTCCloud.startRemoteView(userId, videoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        mTRTCCloud.stopRemoteView(userId);
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        // TRTC's switchCamera toggles between cameras, so it is called only when the wanted side
        // differs from the tracked one; the tracked side starts from openCamera's choice.
        if (mIsFrontCamera == isFrontCamera) return;
        mIsFrontCamera = isFrontCamera;
        mTRTCCloud.switchCamera();
    }

    @Override
    public void setMicMute(boolean isMute) {
        mTRTCCloud.muteLocalAudio(isMute);
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        mTRTCCloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTCAudioModeSpeakerphone : TRTCCloudDef.TRTCAudioModeEarpiece);
    }

    /** Signalling from the other side (IM events, on the main thread). */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        // Only custom messages from a known user can be signals; plain chat messages are skipped.
        if (msg.getContentType() != ContentType.custom || msg.getFromUser() == null) return;
        String text = ((CustomContent) msg.getContent()).getStringValue(KEY_CALL);
        String fromName = msg.getFromUser().getUserName();
        // Custom messages without the call key, or from names without the prefix, are not call
        // signals.
        if (text == null || !fromName.startsWith(IM_PREFIX)) return;
        JSONObject signal = JSON.parseObject(text);
        String action = signal.getString("action");
        String callId = signal.getString("callId");
        // Strips the prefix: IM user "10123" gives app user "123".
        String from = fromName.substring(IM_PREFIX.length());
        LogUtil.i("call signal " + action + " from " + from);

        if ("invite".equals(action)) {
            // Already in a call: the inviter gets busy back with its own callId, room and type,
            // because mCallId here belongs to the other call.
            if (mState != STATE_IDLE) {
                sendTo(from, "busy", callId, signal.getIntValue("roomId"), signal.getIntValue("callType"));
                return;
            }
            mState = STATE_RINGING;
            mPeerId = from;
            mCallId = callId;
            mRoomId = signal.getIntValue("roomId");
            mCallType = signal.getIntValue("callType");
            // Publishes the room to ConnectManager's invite listener, which opens at most one
            // answer screen per room.
            ConnectManager.mMMMroomId = String.valueOf(mRoomId);
            // The ring timeout on this side runs independently of the caller's.
            mHandler.postDelayed(mTimeout, TIME_OUT_MS);
            for (TRTCVideoCallListener l : mListeners) {
                // The invitee list is just this user, and isFromGroup is always false for
                // one-to-one calls.
                l.onInvited(from, Collections.singletonList(selfId()), false, mCallType);
            }
            return;
        }
        // Every other signal must belong to the current call and come from its peer; a late signal
        // from an earlier call has another callId and is dropped.
        if (!callId.equals(mCallId) || !from.equals(mPeerId)) return;
        if (mState == STATE_DIALING && "accept".equals(action)) {
            mHandler.removeCallbacks(mTimeout);
            // The caller entered its room in call(); once the callee enters, onRemoteUserEnterRoom
            // reports onUserEnter. Any action and state pair not listed below is ignored.
            mState = STATE_TALKING;
        } else if (mState == STATE_DIALING && "reject".equals(action)) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onReject(from);
            }
            // The call ended from the other side: listeners hear onReject first, then onCallEnd,
            // and the room is left.
            endCall(true);
        } else if (mState == STATE_DIALING && "busy".equals(action)) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onLineBusy(from);
            }
            endCall(true);
        } else if (mState == STATE_RINGING && "cancel".equals(action)) {
            // endCall(false) because the callee never entered the room; listeners get
            // onCallingCancel instead of onCallEnd.
            endCall(false);
            for (TRTCVideoCallListener l : mListeners) {
                l.onCallingCancel();
            }
        } else if (mState == STATE_TALKING && "hangup".equals(action)) {
            peerLeft();
        }
    }

    /** The other user hung up or left the room: the call is over. */
    private void peerLeft() {
        String peer = mPeerId;
        // A peer that never entered the room, such as one that hung up before media connected,
        // gets no onUserLeave, only onCallEnd.
        if (mPeerInRoom) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onUserLeave(peer);
            }
        }
        endCall(true);
    }

    private void enterRoom() {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // The app user id is used as the TRTC user id, so the peer's room callbacks can be matched
        // against mPeerId.
        params.userId = selfId();
        params.roomId = mRoomId;
        // The anchor role publishes this side's audio and video.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // Set on every entry, because TRTCCloud is the process-wide shared instance.
        mTRTCCloud.setListener(mTRTCListener);
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mTRTCCloud.startLocalAudio();
        // the device is shared with the voice room: a call starts with the mic open, as its button shows
        mTRTCCloud.muteLocalAudio(false);
        // Volume reports every 300 ms drive onUserVoiceVolume.
        mTRTCCloud.enableAudioVolumeEvaluation(300);
    }

    /** Back to idle; tellEnd: the end came from the other side (or no answer), so listeners hear onCallEnd. */
    private void endCall(boolean tellEnd) {
        // Only the caller while dialing, and either side while talking, has entered the room; this
        // is read before mState is reset.
        boolean inRoom = mState == STATE_DIALING || mState == STATE_TALKING;
        // Cancelled on every exit so that an old timeout cannot end a later call.
        mHandler.removeCallbacks(mTimeout);
        mState = STATE_IDLE;
        // A cleared callId makes every late signal of this call fail the callId check.
        mCallId = null;
        mPeerInRoom = false;
        if (inRoom) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
        }
        if (tellEnd) {
            for (TRTCVideoCallListener l : mListeners) {
                l.onCallEnd();
            }
        }
    }

    private void send(String userId, String action) {
        // Uses the current call's fields, so it must be called before endCall clears mCallId.
        sendTo(userId, action, mCallId, mRoomId, mCallType);
    }

    private void sendTo(String userId, String action, String callId, int roomId, int callType) {
        JSONObject signal = new JSONObject();
        signal.put("action", action);
        signal.put("callId", callId);
        signal.put("roomId", roomId);
        signal.put("callType", callType);
        CustomContent content = new CustomContent();
        content.setStringValue(KEY_CALL, signal.toJSONString());
        // The IM user name of the app user.
        String target = IM_PREFIX + userId;
        Conversation conversation = JMessageClient.getSingleConversation(target, Constant.JPUSH_APP_KEY);
        // A conversation is created the first time this user is signalled.
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(target, Constant.JPUSH_APP_KEY);
        }
        MessageSendingOptions options = new MessageSendingOptions();
        // Signals are control messages, so no notification is shown for them.
        options.setShowNotification(false);
        JMessageClient.sendMessage(conversation.createSendMessage(content), options);
    }

    private String selfId() {
        // The signed-in user's id, used as the TRTC user id and as the local key in volume maps.
        return ProfileManager.getInstance().getUserModel().userId;
    }
}
