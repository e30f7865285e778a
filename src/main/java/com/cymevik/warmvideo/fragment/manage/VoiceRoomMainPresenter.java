/*
 * Acts as two listeners at once: as the SDK listener it turns room callbacks into IView calls, and
 * as the IM event receiver it decodes group messages. The screen calls init once, then enableMic
 * and sengHello, then ShiFang or destroy. After ShiFang, or once a newer presenter takes over,
 * sending returns false and incoming messages are ignored. A static field marks the one presenter
 * that owns the audio room, so only that one leaves it.
 */
package com.cymevik.warmvideo.fragment.manage;

import android.content.Context;
import android.text.TextUtils;

import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The voice room under its screen. The room's audio goes through the audio/video SDK (this user enters as the
 * config's role, with the mic closed until the screen opens it); who talks, whose voice is on and how many are in the
 * room go to the screen. The room's members tell each other of seats, chat lines, silenced seats, gifts and room
 * changes by messages of the room's IM group: each message holds a type and the compressed text, and what others send
 * is handed to the screen by type.
 * The screen makes a presenter again on each resume: the newest takes the room over from the one before.
 */
public class VoiceRoomMainPresenter extends TRTCCloudListener implements VoiceRoomContract.IPresenter {

    /**
     * Message type codes shared by senders and the switch below; a code that is not listed is
     * ignored.
     */
    private static final int MSG_MIC = 1;
    private static final int MSG_CHAT = 2;
    private static final int MSG_SILENCE = 3;
    private static final int MSG_GIFT = 4;
    private static final int MSG_ROOM_INFO = 5;
    /**
     * A chat line starting with this mark says that its sender entered, instead of being shown as
     * chat.
     */
    private static final String ENTER_ROOM = "#enterRoom#$";

    /** The presenter that holds the room now. */
    private static VoiceRoomMainPresenter sCurrent;

    private final VoiceRoomConfig mConfig;
    private final VoiceRoomContract.IView mView;
    private TRTCCloud mTrtcCloud;
    private Conversation mConversation;
    /**
     * Ids of the other users in the audio room; the online count is its size plus one for this
     * user.
     */
    private Set<String> mRemoteUsers = new HashSet<>();

    public VoiceRoomMainPresenter(Context context, VoiceRoomConfig config, VoiceRoomContract.IView view) {
        mConfig = config;
        mView = view;
    }

    @Override
    public void init(Context context) {
        mTrtcCloud = TRTCCloud.sharedInstance(context);
        // The SDK instance is shared per process, so setListener moves the callbacks from any
        // older presenter to this one.
        mTrtcCloud.setListener(this);
        // The group id is the room id, the same id that incoming messages are checked against.
        mConversation = Conversation.createGroupConversation(mConfig.roomId);
        JMessageClient.registerEventReceiver(this);
        VoiceRoomMainPresenter before = sCurrent;
        sCurrent = this;
        // Taking over means the old presenter stops receiving and sending. In the same room, e.g.
        // room 42 before and now, the audio stays entered and its user set is reused, so there is
        // no loading and no second enterRoom.
        if (before != null) {
            JMessageClient.unRegisterEventReceiver(before);
            before.mConversation = null;
            if (before.mConfig.roomId == mConfig.roomId) {
                mRemoteUsers = before.mRemoteUsers;
                return;
            }
        }
        mView.startLoading();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mConfig.sdkAppId;
        params.userId = mConfig.userId;
        params.userSig = mConfig.userSig;
        params.roomId = mConfig.roomId;
        params.role = mConfig.role;
        // Volume reports about every 300 ms drive the talk rings through onUserVoiceVolume.
        mTrtcCloud.enableAudioVolumeEvaluation(300);
        mTrtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
        mTrtcCloud.startLocalAudio();
    }

    @Override
    public void enableMic(boolean enable) {
        mTrtcCloud.muteLocalAudio(!enable);
    }

    @Override
    public boolean sengHello(int type, String message) {
        // Null after ShiFang or after a newer presenter took over.
        if (mConversation == null) {
            return false;
        }
        CustomContent content = new CustomContent();
        content.setStringValue("type", String.valueOf(type));
        // Sent as given. Receivers uncompress "msg", so the caller passes text that is already
        // compressed.
        content.setStringValue("msg", message);
        JMessageClient.sendMessage(mConversation.createSendMessage(content), null);
        return true;
    }

    @Override
    public void ShiFang() {
        JMessageClient.unRegisterEventReceiver(this);
        mConversation = null;
        // Only the owning presenter leaves the audio room; an older one just stops listening, so
        // the newer one keeps the room.
        if (sCurrent == this) {
            sCurrent = null;
            mTrtcCloud.stopLocalAudio();
            mTrtcCloud.exitRoom();
        }
    }

    @Override
    public void destroy() {
        ShiFang();
    }

    /** A message of the room's group from another member. */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        // Drops messages that arrive after leaving, messages of other conversation types or
        // groups, and non-custom content.
        if (mConversation == null || message.getTargetType() != ConversationType.group
                || !message.getTargetID().equals(String.valueOf(mConfig.roomId))
                || !(message.getContent() instanceof CustomContent)) {
            return;
        }
        CustomContent content = (CustomContent) message.getContent();
        String text;
        try {
            text = StrZipUtil.uncompress(content.getStringValue("msg"));
        } catch (IOException e) {
            return;
        }
        switch (Integer.parseInt(content.getStringValue("type"))) {
            case MSG_MIC:
                // kind (host_up, anchor_down, ...), face, id, name, what to show, "主持" or the seat
                String[] mic = text.split(",");
                // Needs at least six fields. Example: "anchor_up,a.png,12,Ann,text,3" calls
                // showMsg("12","Ann","text") and ControlMic("anchor_up","Ann","a.png","12","3").
                if (mic.length >= 6) {
                    mView.showMsg(mic[2], mic[3], mic[4]);
                    mView.ControlMic(mic[0], mic[3], mic[1], mic[2], mic[5]);
                }
                break;
            case MSG_CHAT:
                // id, name, the line (or the entering mark)
                String[] chat = text.split(",", 3);
                if (chat.length < 3) {
                    break;
                }
                if (chat[2].startsWith(ENTER_ROOM)) {
                    mView.enterMyRoom(chat[0], chat[1]);
                } else {
                    // A full-width colon is appended to the name for display.
                    mView.showMsg(chat[0], chat[1] + "：", chat[2]);
                }
                break;
            case MSG_SILENCE:
                mView.SilenceMic(text);
                break;
            case MSG_GIFT:
                mView.showSomething(text);
                break;
            case MSG_ROOM_INFO:
                mView.upRoomInfo();
                break;
        }
    }

    @Override
    public void onEnterRoom(long result) {
        mView.stopLoading();
        // The SDK reports a positive time on success and a negative code on failure, so the flag
        // is true only on success.
        mView.updateLiveView(result > 0);
        mView.updateOnlineNum(mRemoteUsers.size() + 1);
    }

    @Override
    public void onExitRoom(int reason) {
        mView.myExitRoom();
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        mRemoteUsers.add(userId);
        mView.updateOnlineNum(mRemoteUsers.size() + 1);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        mRemoteUsers.remove(userId);
        mView.updateOnlineNum(mRemoteUsers.size() + 1);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (available) {
            mView.updateAnchorEnter(userId);
        } else {
            mView.updateAnchorExit(userId);
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        List<String> talking = new ArrayList<>();
        for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
            if (info.volume > 0) {
                // The SDK reports this user's own volume with an empty id, so it is mapped to the
                // config's userId. Any volume above zero counts as talking, and the list is sent
                // even when it is empty.
                talking.add(TextUtils.isEmpty(info.userId) ? mConfig.userId : info.userId);
            }
        }
        mView.updateRemoteUserTalk(talking);
    }
}
