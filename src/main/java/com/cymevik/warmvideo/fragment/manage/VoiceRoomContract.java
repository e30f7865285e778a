/*
 * Two halves of one exchange. IPresenter is what the screen asks of the room: enter, mic, send and
 * leave. IView is how the room reports back: loading, online count, talk rings, seats, and chat
 * and gifts from other members.
 */
package com.cymevik.warmvideo.fragment.manage;

import android.content.Context;

import java.util.List;

/**
 * What the voice room screen (IView) and the room's logic under it (IPresenter) say to each other.
 */
public interface VoiceRoomContract {

    interface IView {

        /** The ids of the users whose voice is heard now. */
        void updateRemoteUserTalk(List<String> list);

        /**
         * Called once the audio room answers, whether entering succeeded or not.
         */
        void stopLoading();

        /**
         * Called before entering the audio room, but not when a presenter takes over the same
         * room.
         */
        void startLoading();

        /** A gift a member sent: the comma-joined gift message. */
        void showSomething(String msg);

        /** A member took or left the host mic or a seat (type host_up, anchor_up, ..., target "主持" or the seat). */
        void ControlMic(String type, String name, String img, String id, String target);

        /** The host silenced seats: "silence,2,5," or "silence,-1" for none. */
        void SilenceMic(String msg);

        /**
         * A line for the chat list; for chat messages the name arrives with a colon already
         * appended.
         */
        void showMsg(String userId, String userName, String message);

        /** A member dropped out of the room without leaving it. */
        void Offline(String userid);

        /**
         * Another member sent the entering mark as a chat line.
         */
        void enterMyRoom(String userId, String userName);

        /** The host changed the room's information. */
        void upRoomInfo();

        void resetSeatView();

        /** A member's voice is on. */
        void updateAnchorEnter(String userId);

        /** A member's voice is off. */
        void updateAnchorExit(String userId);

        /**
         * The audio room reports that this user has left it.
         */
        void myExitRoom();

        /** How many users are in the room, this one included. */
        void updateOnlineNum(int num);

        /**
         * true when entering the audio room succeeded.
         */
        void updateLiveView(boolean living);

        void updateSelfTalk(boolean open);

        void updateBGMView();

        void updateEffectView(boolean turnOn);

        void updateBGMProgress(boolean start, int duration);

        void updateVoiceChangeView(int selected, String voiceName);

        void updateReverBView(int selected, String voiceName);
    }

    interface IPresenter {

        /** Enters the room: its audio, and its messages. */
        void init(Context context);

        /** Opens or closes this user's mic. */
        void enableMic(boolean enable);

        /** Sends a message of the given type (1 mic, 2 chat, 3 silence, 4 gift, 5 room info) to the room; false if not in it. */
        boolean sengHello(int type, String message);

        /** Leaves the room. */
        void ShiFang();

        /** The screen is going away. */
        void destroy();
    }
}
