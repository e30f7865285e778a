/*
 * Robolectric tests of the one-to-one video call screen against a stub server, driven the way a
 * user would drive it. A call is placed from the chat screen, and the other side is played by
 * hand. Its IM replies are delivered as custom messages that carry a "call" JSON signal. A second
 * TRTCCloud device enters the same room, and its listener records whether it receives this user's
 * audio and video. Assertions read the server's State for links, call logs and gold, and read the
 * last signal the app sent to ACTOR.
 */
package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.CommentActivity;
import com.cymevik.warmvideo.newfunction.contorlle.TRTCVideoLayoutManager;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.squareup.picasso.PicassoProvider;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class TRTCVideoCallActivityTest {

    /**
     * The user called in every test; the intents and assertions refer to this user as Lily.
     */
    private static final int ACTOR = 10002;

    private StubServer mServer;
    private State mState;
    private Thread.UncaughtExceptionHandler mCrashHandler;
    private ActivityController<TRTCVideoCallActivity> mController;
    private ActivityController<ChatActivity> mChat;
    /** The other user's device: what it hears of this user's audio and video. */
    private TRTCCloud mOther;
    /**
     * Keyed by the sending user's id, these maps hold the last availability each listener callback
     * reported. A missing key means no callback has come yet, which is why the waits compare with
     * Boolean.TRUE or Boolean.FALSE instead of unboxing.
     */
    private final Map<String, Boolean> mOtherHearsAudio = new HashMap<>();
    private final Map<String, Boolean> mOtherSeesVideo = new HashMap<>();

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
        // Saved so tearDown can restore the default handler that was set before the test, in case
        // the code under test replaces it.
        mCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // the app's Picasso provider, as a device creates it at start
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // The call object is a process-wide shared instance, so it is hung up first; otherwise a
        // call from one test would still be live when the next test starts. Then the other device
        // leaves, the activities are destroyed, and the server stops last, after everything that
        // may still talk to it.
        TRTCVideoCallImpl.sharedInstance(RuntimeEnvironment.getApplication()).hangup();
        if (mOther != null) mOther.exitRoom();
        if (mController != null) mController.destroy();
        if (mChat != null) mChat.destroy();
        Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
        mServer.stop();
    }

    /** Opens the chat with ACTOR, once ACTOR's data is in. */
    private ChatActivity chat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("title", "Lily");
        intent.putExtra("actor_id", ACTOR);
        intent.putExtra("mine_id", String.valueOf(AppTestSupport.USER_ID));
        mChat = Robolectric.buildActivity(ChatActivity.class, intent);
        ChatActivity chat = mChat.setup().get();
        // The chat screen loads ACTOR's data asynchronously. Waiting until mUserCenterBean is set
        // means callers get a chat whose video button can already place a call.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(chat, "mUserCenterBean") != null);
        return chat;
    }

    /** Calls ACTOR from the chat with ACTOR, as the user does with the chat's video button. */
    private TRTCVideoCallActivity call() {
        ChatActivity chat = chat();
        chat.findViewById(R.id.video_iv).performClick();
        // Robolectric records a started activity instead of launching it. The test therefore waits
        // until the button's intent is queued, then builds the call screen from that same intent,
        // taking it off the queue.
        AppTestSupport.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        mController = Robolectric.buildActivity(TRTCVideoCallActivity.class, shadowOf(chat).getNextStartedActivity());
        return mController.setup().get();
    }

    /** The last call signal the app sent to the IM user of userId. */
    private static JSONObject lastSignal(int userId) {
        // The IM user name is the id with "10" in front. The newest message in that conversation
        // is the one the app sent last, and its "call" string holds the signal JSON.
        Conversation c = JMessageClient.getSingleConversation("10" + userId, null);
        // This throws if there is no conversation or no message, so callers use it only after the
        // app has sent a signal.
        CustomContent content = (CustomContent) c.getAllMessage().get(c.getAllMessage().size() - 1).getContent();
        return JSON.parseObject(content.getStringValue("call"));
    }

    /** userId's app sends action for the call of signal (its callId and roomId). */
    private static void answer(int userId, JSONObject signal, String action) {
        JSONObject reply = new JSONObject();
        reply.put("action", action);
        reply.put("callId", signal.getString("callId"));
        // callId and roomId are copied from the signal so that the app matches this reply to its
        // own call.
        reply.put("roomId", signal.getIntValue("roomId"));
        reply.put("callType", 2);
        CustomContent content = new CustomContent();
        content.setStringValue("call", reply.toJSONString());
        JMessageClient.deliverIncoming("10" + userId, content);
    }

    /** ACTOR accepts the invitation and comes into the call's room with camera and microphone on. */
    private void calleeEnters(JSONObject invite) {
        answer(ACTOR, invite, "accept");
        // A separate simulated device stands in for ACTOR's phone. Its listener is set before it
        // enters the room, so no availability callback is missed.
        mOther = TRTCCloud.newDevice();
        mOther.setListener(new TRTCCloudListener() {
            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                mOtherHearsAudio.put(userId, available);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                mOtherSeesVideo.put(userId, available);
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = String.valueOf(ACTOR);
        params.roomId = invite.getIntValue("roomId");
        mOther.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mOther.startLocalAudio();
        // Entering with audio and preview on lets the app see a remote user and start the timed
        // call.
        mOther.startLocalPreview(true, new View(RuntimeEnvironment.getApplication()));
    }

    private TRTCVideoCallActivity inCall() {
        TRTCVideoCallActivity activity = call();
        calleeEnters(lastSignal(ACTOR));
        // "00:01" on the timer shows that the call has connected and its timer is running, so
        // tests that start from here know both sides are in.
        AppTestSupport.waitFor(() -> "00:01".equals(text(activity, R.id.tv_time)));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Whether a toast showed text, as a plain toast or in the message view of utilcode's ToastUtils. */
    private static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts from utilcode's ToastUtils use a custom view, so their text is found in its
            // android.R.id.message TextView rather than through ShadowToast.showedToast.
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message instanceof TextView && text.contentEquals(((TextView) message).getText())) return true;
        }
        return false;
    }

    @Test
    public void callingShowsTheCallingViewAndInvitesTheUser() {
        TRTCVideoCallActivity activity = call();
        TRTCVideoLayoutManager windows = activity.findViewById(R.id.trtc_layout_manager);
        // While the call rings, the layout holds only the local window; the mute and reward
        // controls appear only once the call connects.
        assertEquals(1, windows.getChildCount());
        assertTrue(shown(activity, R.id.ll_hangup));
        assertFalse(shown(activity, R.id.ll_dialing));
        assertFalse(shown(activity, R.id.ll_mute));
        assertFalse(shown(activity, R.id.reward_iv));
        JSONObject invite = lastSignal(ACTOR);
        assertEquals("invite", invite.getString("action"));
        // The callee later enters the room whose id is in this signal, so it must be a real,
        // positive room id.
        assertTrue(invite.getIntValue("roomId") > 0);
    }

    @Test
    public void whenTheCalleeEntersBothShowAndTheServerTimesTheCall() {
        TRTCVideoCallActivity activity = inCall();
        TRTCVideoLayoutManager windows = activity.findViewById(R.id.trtc_layout_manager);
        // The second window belongs to ACTOR, and it fills in ACTOR's name once that has loaded.
        assertEquals(2, windows.getChildCount());
        AppTestSupport.waitFor(() -> "Lily".equals(windows.findCloudViewView(String.valueOf(ACTOR)).getUserNameTv().getText().toString()));
        assertTrue(windows.findCloudViewView(String.valueOf(ACTOR)).getVideoView().getVisibility() == View.VISIBLE);
        assertTrue(shown(activity, R.id.ll_mute));
        assertTrue(shown(activity, R.id.reward_iv));
        assertTrue(mState.links.get(0).beginTime > 0);
        // the first minute of Lily's 30 gold a minute
        assertEquals(470, mState.user(AppTestSupport.USER_ID).gold);
        // Waiting for "00:02" shows that the timer keeps ticking after the call connects.
        AppTestSupport.waitFor(() -> "00:02".equals(text(activity, R.id.tv_time)));
    }

    @Test
    public void micHandsFreeAndCameraButtonsChangeState() {
        TRTCVideoCallActivity activity = inCall();
        String me = String.valueOf(AppTestSupport.USER_ID);
        // Both streams must be on at the other device before anything is toggled, so each later
        // FALSE is caused by a click and not by the starting state.
        AppTestSupport.waitFor(() -> Boolean.TRUE.equals(mOtherHearsAudio.get(me)) && Boolean.TRUE.equals(mOtherSeesVideo.get(me)));

        activity.findViewById(R.id.ll_mute).performClick();
        assertTrue(activity.findViewById(R.id.img_mute).isActivated());
        // Mute activates its icon at once and stops the audio that the other device receives.
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(mOtherHearsAudio.get(me)));

        // Hands-free starts activated, so one click turns it off.
        assertTrue(activity.findViewById(R.id.img_handsfree).isActivated());
        activity.findViewById(R.id.ll_handsfree).performClick();
        assertFalse(activity.findViewById(R.id.img_handsfree).isActivated());

        activity.findViewById(R.id.camera_ll).performClick();
        // The camera button starts selected. One click deselects it and stops the video the other
        // side sees; a second click restores both.
        assertFalse(activity.findViewById(R.id.camera_ll).isSelected());
        AppTestSupport.waitFor(() -> Boolean.FALSE.equals(mOtherSeesVideo.get(me)));
        activity.findViewById(R.id.camera_ll).performClick();
        assertTrue(activity.findViewById(R.id.camera_ll).isSelected());
        AppTestSupport.waitFor(() -> Boolean.TRUE.equals(mOtherSeesVideo.get(me)));
    }

    @Test
    public void aGiftDuringTheCallTakesGold() {
        TRTCVideoCallActivity activity = inCall();
        // The gift list loads after the call connects; opening the dialog before it arrives would
        // show no gifts.
        AppTestSupport.waitFor(() -> !((List<?>) ReflectionHelpers.getField(activity, "mGiftBeans")).isEmpty());
        activity.findViewById(R.id.reward_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView gifts = dialog.findViewById(R.id.gift_rv);
        AppTestSupport.waitFor(() -> gifts.getChildCount() > 0 && dialog.findViewById(R.id.gold_tv).getVisibility() == View.VISIBLE);
        // The gifts are paged: each RecyclerView item is a page holding a grid (content_gl), and
        // the test picks the first cell of the first page.
        ViewGroup page = ((ViewGroup) gifts.getChildAt(0)).findViewById(R.id.content_gl);
        page.getChildAt(0).performClick();
        dialog.findViewById(R.id.reward_tv).performClick();

        // Worked: 470 gold after the first minute, minus 10 for this gift, leaves 460. The gift
        // banner then shows the gift's text.
        AppTestSupport.waitFor(() -> mState.user(AppTestSupport.USER_ID).gold == 460);
        AppTestSupport.waitFor(() -> shown(activity, R.id.gift_ll));
        assertEquals("送出玫瑰", text(activity, R.id.gift_des_tv));
    }

    @Test
    public void aRedPacketDuringTheCallShowsAndTheCallGoesOn() {
        TRTCVideoCallActivity activity = inCall();
        activity.findViewById(R.id.reward_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> dialog.findViewById(R.id.gold_tv).getVisibility() == View.VISIBLE);
        // red_tv switches the dialog to red packets. The first amount costs 99, so gold goes from
        // 470 to 371, and the call stays open.
        dialog.findViewById(R.id.red_tv).performClick();
        RecyclerView amounts = dialog.findViewById(R.id.red_rv);
        AppTestSupport.waitFor(() -> amounts.getChildCount() > 0);
        amounts.getChildAt(0).performClick();
        dialog.findViewById(R.id.reward_tv).performClick();

        AppTestSupport.waitFor(() -> shown(activity, R.id.gift_ll));
        assertEquals(470 - 99, mState.user(AppTestSupport.USER_ID).gold);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCallIsChargedEachMinuteWarnsWhenTheGoldRunsLowAndEndsWhenItIsGone() {
        // Worked: 70 gold pays the first 30-gold minute when the call connects, which leaves 40.
        mState.user(AppTestSupport.USER_ID).gold = 70;
        TRTCVideoCallActivity activity = inCall();
        // a minute on, the second is paid (30 of Lily's price) and the 10 left won't pay a third
        mState.timeAhead += 60_000;
        // The low-gold warning is a dialog with an ignore_tv button; its appearance tells the test
        // that the second charge has run.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ignore_tv) != null);
        assertEquals(10, mState.user(AppTestSupport.USER_ID).gold);
        assertFalse(activity.isFinishing());

        // One more minute on, the 10 gold left cannot pay a third minute, so the app ends the
        // call. The link is removed, no gold is taken, and the logged call is 120 seconds, the two
        // paid minutes.
        mState.timeAhead += 60_000;
        AppTestSupport.waitFor(activity::isFinishing);
        assertTrue(mState.links.isEmpty());
        assertEquals(10, mState.user(AppTestSupport.USER_ID).gold);
        assertEquals(120, mState.calls.get(mState.calls.size() - 1).seconds);
    }

    @Test
    public void hangingUpTellsTheServerAndOpensTheCommentScreen() {
        TRTCVideoCallActivity activity = inCall();
        activity.findViewById(R.id.ll_hangup).performClick();
        // Hanging up goes through the server, so the test waits for the screen to finish before it
        // reads State.
        AppTestSupport.waitFor(activity::isFinishing);

        assertTrue(mState.links.isEmpty());
        State.Call last = mState.calls.get(mState.calls.size() - 1);
        assertEquals(AppTestSupport.USER_ID, last.callerId);
        assertEquals(ACTOR, last.calleeId);
        // Hanging up also resets ACTOR's state on the server to 0.
        assertEquals(0, mState.user(ACTOR).state);
        assertEquals("hangup", lastSignal(ACTOR).getString("action"));
        // The next activity started is the comment screen for ACTOR, with actor_id passed as a
        // string.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(ACTOR), next.getStringExtra("actor_id"));
    }

    @Test
    public void theCalleeHangingUpEndsTheCallAndFreesTheLink() {
        TRTCVideoCallActivity activity = inCall();
        // The hangup signal and the other device leaving the room both arrive as they would from
        // ACTOR's phone; the screen then closes and shows the toast text.
        answer(ACTOR, lastSignal(ACTOR), "hangup");
        mOther.exitRoom();
        AppTestSupport.waitFor(activity::isFinishing);
        assertTrue(toastShown("通话结束"));
        // the link is free: a new call rings
        AppTestSupport.waitFor(() -> mState.links.isEmpty());
        // A fresh call that sends a new invite shows that the ended call's server link no longer
        // blocks ACTOR.
        call();
        assertEquals("invite", lastSignal(ACTOR).getString("action"));
    }

    @Test
    public void cancellingWhileItRingsFreesTheAnchor() {
        TRTCVideoCallActivity activity = call();
        activity.findViewById(R.id.ll_hangup).performClick();
        // Cancelling while the call rings finishes the screen at once, with no wait, and sends
        // "cancel" rather than "hangup".
        assertTrue(activity.isFinishing());
        assertEquals("cancel", lastSignal(ACTOR).getString("action"));
    }

    @Test
    public void aRejectedCallEndsWithTheCodesMessage() {
        TRTCVideoCallActivity activity = call();
        answer(ACTOR, lastSignal(ACTOR), "reject");
        AppTestSupport.waitFor(activity::isFinishing);
        assertTrue(toastShown("对方拒绝通话"));
    }

    @Test
    public void anUnansweredCallEndsAfterTheTimeoutAndFreesTheLink() {
        // The call-log count is taken before calling, so the end of the test can show that no
        // entry was added.
        int calls = mState.calls.size();
        TRTCVideoCallActivity activity = call();
        // The main looper is advanced to one second before TIME_OUT_MS, and the screen must still
        // be open. The last second then trips the timeout, which cancels the invite, frees the
        // link and shows the toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(TRTCVideoCallImpl.TIME_OUT_MS - 1000));
        assertFalse(activity.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppTestSupport.waitFor(() -> mState.links.isEmpty());
        assertTrue(activity.isFinishing());
        assertTrue(toastShown("对方无响应"));
        assertEquals("cancel", lastSignal(ACTOR).getString("action"));
        // nothing was talked, so nothing is logged
        assertEquals(calls, mState.calls.size());
    }

    @Test
    public void whenThePayerCannotPayTheFirstMinuteTheCallIsHungUp() {
        TRTCVideoCallActivity activity = call();
        // spent elsewhere while the call rings
        mState.user(AppTestSupport.USER_ID).gold = 10;
        calleeEnters(lastSignal(ACTOR));
        AppTestSupport.waitFor(activity::isFinishing);
        assertTrue(toastShown("金币不足"));
        assertTrue(mState.links.isEmpty());
        assertEquals(10, mState.user(AppTestSupport.USER_ID).gold);
    }

    @Test
    public void anInvitationOpensTheAnswerScreenAndAnsweringJoinsTheCall() {
        // ACTOR's app calls this user (the socket tells of it; no chat is open to show it), then invites
        // over IM, its device already in the call's room
        AppTestSupport.post(mServer, "anchorLaunchVideoChat", "anchorUserId", ACTOR, "userId", AppTestSupport.USER_ID, "roomId", 4242);
        AppTestSupport.waitFor(() -> "4242".equals(ConnectManager.mMMMroomId));
        JSONObject invite = new JSONObject();
        invite.put("action", "invite");
        invite.put("callId", "c-1");
        invite.put("roomId", 4242);
        invite.put("callType", 2);
        CustomContent content = new CustomContent();
        content.setStringValue("call", invite.toJSONString());
        mOther = TRTCCloud.newDevice();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = String.valueOf(ACTOR);
        params.roomId = 4242;
        // ACTOR's device is in room 4242 before the invite is delivered, so answering finds a
        // remote user already there.
        mOther.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        JMessageClient.deliverIncoming("10" + ACTOR, content);
        // Idling the main looper runs the invite's handling, which starts the answer screen from
        // the application context. The room id is then checked to be still the one the socket
        // gave.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("4242", ConnectManager.mMMMroomId);

        Intent answerScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), answerScreen.getComponent().getClassName());
        mController = Robolectric.buildActivity(TRTCVideoCallActivity.class, answerScreen);
        TRTCVideoCallActivity activity = mController.setup().get();
        AppTestSupport.waitFor(() -> "Lily".equals(text(activity, R.id.tv_sponsor_user_name)));
        // The incoming screen shows the caller's name and the dialing button. Clicking it sends
        // "accept", and once both windows are in the layout, the in-call controls replace the
        // button.
        assertTrue(shown(activity, R.id.ll_dialing));

        activity.findViewById(R.id.ll_dialing).performClick();
        assertEquals("accept", lastSignal(ACTOR).getString("action"));
        TRTCVideoLayoutManager windows = activity.findViewById(R.id.trtc_layout_manager);
        AppTestSupport.waitFor(() -> windows.getChildCount() == 2);
        assertTrue(shown(activity, R.id.ll_mute));
        assertFalse(shown(activity, R.id.ll_dialing));
    }

    @Test
    public void withTheChatOpenAnInvitationBeforeTheSocketsWordIsTheOneAnswerScreen() {
        chat();
        // ACTOR's app calls this user in room 4243: its IM invitation is handled before the socket's word of it
        answer(ACTOR, JSON.parseObject("{\"callId\":\"c-2\",\"roomId\":4243}"), "invite");
        AppTestSupport.post(mServer, "anchorLaunchVideoChat", "anchorUserId", ACTOR, "userId", AppTestSupport.USER_ID, "roomId", 4243);
        // A broadcast appearing shows that the socket notice has been handled.
        AppTestSupport.waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertEquals(TRTCVideoCallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After the one answer screen is taken off the queue, nothing else has been started, so
        // the socket notice did not open a second screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
