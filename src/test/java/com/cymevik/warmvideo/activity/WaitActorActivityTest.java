/*
 * Covers the screen that answers an anchor's video call. setUp plays Lily's side by hand: a server
 * call links the two, a second TRTCCloud device enters the room with its camera on, and a custom
 * IM message carries the invitation. The tests then accept, refuse or press back, and check the
 * call screen, whether Lily receives video, the last IM signal sent and the server's links and
 * user states.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.contorlle.TRTCVideoLayoutManager;
import com.cymevik.warmvideo.newfunction.model.TRTCVideoCallImpl;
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
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class WaitActorActivityTest {

    /**
     * Lily's user id, also used as her TRTC user id and in her IM conversation key.
     */
    private static final int LILY = 10002;
    /**
     * The room both sides join. The server, the invitation and Lily's device must all use the same
     * number.
     */
    private static final int ROOM = 9001;

    private StubServer mServer;
    private State mState;
    /**
     * Kept so tearDown can restore the default handler if the code under test replaces it.
     */
    private Thread.UncaughtExceptionHandler mCrashHandler;
    private ChatActivity mChat;
    /**
     * The wait screen, built from the intent the chat started.
     */
    private WaitActorActivity mActivity;
    /** Lily's device in the call's room. */
    private TRTCCloud mLily;
    /**
     * Written by Lily's listener whenever the user's video becomes available or not to her.
     */
    private boolean mLilySeesMe;

    /**
     * With the chat with Lily (10002) open, Lily's app calls the user: the server links them (and tells the
     * user's socket, and the chat opens the wait screen), the app invites over IM and waits in the room with its
     * camera on; the invitation is handled before the wait screen is up.
     */
    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
        mCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Registers Picasso's content provider by hand, since Robolectric does not start
        // providers, so image loads on these screens have a context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        chat.putExtra("title", "Lily");
        chat.putExtra("actor_id", LILY);
        chat.putExtra("mine_id", String.valueOf(AppTestSupport.USER_ID));
        mChat = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // As in ChatActivityTest, the chat must have its profile before the server's push can open
        // the wait screen from it.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(mChat, "mUserCenterBean") != null);

        // Asks the server to link Lily and the user in ROOM. The push to the user makes the chat
        // start the wait screen.
        AppTestSupport.post(mServer, "anchorLaunchVideoChat", "anchorUserId", LILY, "userId", AppTestSupport.USER_ID, "roomId", ROOM);
        AppTestSupport.waitFor(() -> shadowOf(mChat).peekNextStartedActivity() != null);
        // Only the intent is taken here. The wait screen is built later, after the invitation.
        Intent wait = shadowOf(mChat).getNextStartedActivity();
        mLily = TRTCCloud.newDevice();
        // Lily's listener records whether she currently receives the user's video, which is what
        // later tests assert.
        mLily.setListener(new TRTCCloudListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                mLilySeesMe = available;
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = String.valueOf(LILY);
        params.roomId = ROOM;
        // Lily joins ROOM as a video call, under her id as a string.
        mLily.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Starts Lily's camera on a throwaway view so the user's side has her video to show.
        mLily.startLocalPreview(true, new View(RuntimeEnvironment.getApplication()));
        JSONObject invite = new JSONObject();
        invite.put("action", "invite");
        invite.put("callId", "lily-1");
        invite.put("roomId", ROOM);
        // The invitation's roomId must match ROOM for the call to join Lily.
        invite.put("callType", 2);
        CustomContent content = new CustomContent();
        content.setStringValue("call", invite.toJSONString());
        // Delivered in the conversation keyed "10" + LILY, the same key lastSignal() reads replies
        // from.
        JMessageClient.deliverIncoming("10" + LILY, content);
        // Runs the IM handling now, while only the chat is up.
        shadowOf(Looper.getMainLooper()).idle();
        mActivity = Robolectric.buildActivity(WaitActorActivity.class, wait).setup().get();

        // The anchor's name arrives from the server. Its presence marks the screen as ready.
        AppTestSupport.waitFor(() -> ((TextView) mActivity.findViewById(R.id.name_tv)).length() > 0);
    }

    @After
    public void tearDown() {
        // The call implementation is shared, so it is hung up here; otherwise the next test would
        // start mid-call.
        TRTCVideoCallImpl.sharedInstance(RuntimeEnvironment.getApplication()).hangup();
        mLily.exitRoom();
        Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
        mServer.stop();
    }

    /** The call signal that the app sent to Lily last. */
    private static String lastSignal() {
        Conversation c = JMessageClient.getSingleConversation("10" + LILY, null);
        // Takes the newest message in the conversation, which is the app's latest reply, and reads
        // the action inside its "call" JSON.
        CustomContent content = (CustomContent) c.getAllMessage().get(c.getAllMessage().size() - 1).getContent();
        return JSON.parseObject(content.getStringValue("call")).getString("action");
    }

    private TRTCVideoCallActivity accept() {
        mActivity.findViewById(R.id.accept_tv).performClick();
        // Accepting starts the call screen as the called side and finishes the wait screen.
        Intent call = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.TYPE_BEING_CALLED, call.getIntExtra(TRTCVideoCallActivity.PARAM_TYPE, 0));
        assertTrue(mActivity.isFinishing());
        // The call screen is built by hand from that intent, because Robolectric does not launch
        // started activities.
        return Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup().get();
    }

    @Test
    public void showsTheAnchorAndAcceptConnectsTheTwo() {
        assertEquals("Lily", ((TextView) mActivity.findViewById(R.id.name_tv)).getText().toString());
        // the invitation opened no second answer screen
        assertNull(shadowOf(mChat).peekNextStartedActivity());
        TRTCVideoCallActivity call = accept();
        TRTCVideoLayoutManager windows = call.findViewById(R.id.trtc_layout_manager);
        // Two video windows, Lily receiving the user's video, and the timer at "00:01" together
        // show that both sides connected and the call began.
        AppTestSupport.waitFor(() -> windows.getChildCount() == 2 && mLilySeesMe
                && "00:01".equals(((TextView) call.findViewById(R.id.tv_time)).getText().toString()));
        // Lily's window shows her video.
        assertEquals(View.VISIBLE, windows.findCloudViewView(String.valueOf(LILY)).getVideoView().getVisibility());
        // The app answered Lily's invitation with "accept".
        assertEquals("accept", lastSignal());
    }

    @Test
    public void theCameraSwitchedOffHereIsOffInTheCall() {
        mActivity.findViewById(R.id.camera_ll).performClick();
        // The camera label confirms the camera is off before accepting.
        AppTestSupport.waitFor(() -> "摄像头已关".equals(((TextView) mActivity.findViewById(R.id.camera_tv)).getText().toString()));
        TRTCVideoCallActivity call = accept();
        AppTestSupport.waitFor(() -> "00:01".equals(((TextView) call.findViewById(R.id.tv_time)).getText().toString()));
        // With the timer running, Lily still receives no video, so the camera choice carried into
        // the call.
        assertFalse(mLilySeesMe);
        // The call screen's camera button stays unselected, matching the camera being off.
        assertFalse(call.findViewById(R.id.camera_ll).isSelected());
    }

    @Test
    public void refusingFreesBoth() {
        mActivity.findViewById(R.id.hang_up_tv).performClick();
        AppTestSupport.waitFor(() -> mActivity.isFinishing());
        // Hanging up here sends "reject" over IM.
        assertEquals("reject", lastSignal());
        // The server drops the link, and both users return to state 0, so neither stays busy.
        assertTrue(mState.links.isEmpty());
        assertEquals(0, mState.user(LILY).state);
        assertEquals(0, mState.user(AppTestSupport.USER_ID).state);
    }

    @Test
    public void theBackKeyDeclinesAsTheHangUpDoes() {
        // Back behaves like hang_up_tv: it sends "reject" and clears the server's link.
        mActivity.onBackPressed();
        AppTestSupport.waitFor(() -> mActivity.isFinishing());
        assertEquals("reject", lastSignal());
        assertTrue(mState.links.isEmpty());
    }
}
