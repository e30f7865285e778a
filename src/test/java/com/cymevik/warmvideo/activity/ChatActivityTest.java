/*
 * Drives the one-to-one chat screen under Robolectric against a StubServer, checking both what the
 * screen shows and how each action changes the server's State. Every test opens the chat through
 * open(), which waits for the other user's profile to arrive before anything is clicked. The tests
 * then send text, gifts, red packets or a video call, and poll with AppTestSupport.waitFor until
 * the list or State changes. Messages from other users are injected with
 * JMessageClient.deliverIncoming. Gold figures start from 500: the unpaid-recharge test in
 * PaymentScreensTest shows 500 left untouched.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private StubServer mServer;
    /**
     * A live view of the server's data. Tests write to it to set preconditions, such as a low gold
     * balance, and read it afterwards to check charges and follows.
     */
    private State mState;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Opens the chat with actorId as the voice room's user dialog does, once the other user's data is in. */
    private ChatActivity open(int actorId) {
        // Builds the same extras the voice room's dialog passes: title, actor_id as an int, the
        // other user's head URL, and the signed-in user's id as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("title", mState.user(actorId).nickName);
        intent.putExtra("actor_id", actorId);
        // The head URL is built from the stored handImg path by the server's url(), so it points
        // back at this server.
        intent.putExtra("user_head_url", mState.url(mState.user(actorId).handImg));
        intent.putExtra("mine_head_url", "");
        intent.putExtra("mine_id", String.valueOf(AppTestSupport.USER_ID));
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist when this returns.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The screen loads the other user's profile into the private field mUserCenterBean
        // asynchronously. Reflection is the only way to see that it has arrived before sends,
        // follows and calls are tried.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(activity, "mUserCenterBean") != null);
        return activity;
    }

    private static ListView list(ChatActivity activity) {
        return activity.findViewById(R.id.list);
    }

    /** The text that the list shows for its last message. */
    private static String lastShown(ChatActivity activity) {
        ListView list = list(activity);
        // Inflates a fresh row for the last adapter position, passing a null convertView, rather
        // than reading list children. This way it works even when the ListView has not laid that
        // row out.
        View item = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // A row shows its text on the right when it is the user's own message and on the left
        // otherwise. The visibility of right_ll decides which TextView to read.
        boolean mine = item.findViewById(R.id.right_ll).getVisibility() == View.VISIBLE;
        return ((TextView) item.findViewById(mine ? R.id.right_content_tv : R.id.left_content_tv)).getText().toString();
    }

    private static void send(ChatActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.input_et)).setText(text);
        // The text is set first because the send button reads input_et when it is clicked.
        activity.findViewById(R.id.send_tv).performClick();
    }

    @Test
    public void opensWithTheConversationSoFar() {
        // Delivered before the screen exists, so it can only show up through the conversation
        // history the screen loads on open, not through a live listener.
        JMessageClient.deliverIncoming("20004", new TextContent("still there?"));
        ChatActivity activity = open(10004);
        // The title comes from the "title" extra, which open() fills with 10004's nickname.
        assertEquals("Ava", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("still there?", lastShown(activity));
        // first_tv is filled after the profile or price arrives. The test waits for any text
        // before comparing it exactly, so the assertion does not race the request.
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.first_tv)).length() > 0);
        assertEquals("私聊每条消息需1金币", ((TextView) activity.findViewById(R.id.first_tv)).getText().toString());
    }

    @Test
    public void followsTheOtherUser() {
        ChatActivity activity = open(10005);
        View focus = activity.findViewById(R.id.focus_tv);
        // The follow button only becomes visible once the profile shows 10005 is not yet followed,
        // so clicking earlier would do nothing.
        AppTestSupport.waitFor(() -> focus.getVisibility() == View.VISIBLE);
        focus.performClick();
        // The button hides only after the server answers, so by then the follow must be recorded.
        // The next line checks it in user 10001's follows.
        AppTestSupport.waitFor(() -> focus.getVisibility() == View.GONE);
        assertTrue(mState.user(10001).follows.contains(10005));
    }

    @Test
    public void sentTextIsChargedFirstThenShown() {
        ChatActivity activity = open(10002);
        // History may already hold rows, so growth is measured against this count rather than from
        // zero.
        int before = list(activity).getCount();
        send(activity, "hi Lily");
        AppTestSupport.waitFor(() -> list(activity).getCount() == before + 1);
        assertEquals("hi Lily", lastShown(activity));
        // 500 minus 498 is 2 gold per text to 10002, which matches Lily's textGold of 2 in
        // SetChargeActivityTest. The balance is already down when the row appears, so the charge
        // precedes showing the message.
        assertEquals(498, mState.user(10001).gold);
        // The receiver is credited in extractGold in the same step as the sender is charged.
        assertEquals(862, mState.user(10002).extractGold);
    }

    @Test
    public void emptyTextIsNotSent() {
        ChatActivity activity = open(10002);
        int before = list(activity).getCount();
        // Whitespace only: the screen must neither add a row nor charge for it. That is why the
        // next send is the only one counted.
        send(activity, "   ");
        send(activity, "ok");
        AppTestSupport.waitFor(() -> list(activity).getCount() == before + 1);
        assertEquals("ok", lastShown(activity));
        // Still 498, so only the "ok" message was charged (500 - 2), not the blank one.
        assertEquals(498, mState.user(10001).gold);
    }

    @Test
    public void notEnoughGoldGetsTheChargePrompt() {
        // A balance of 1 is below the 2 gold a text to 10002 costs.
        mState.user(10001).gold = 1;
        ChatActivity activity = open(10002);
        int before = list(activity).getCount();
        send(activity, "hi");
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("金币不足，是否去充值？", shadowOf(dialog).getMessage().toString());
        // The refused message never reaches the list.
        assertEquals(before, list(activity).getCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the positive button's handler gets to start the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the gift dialog and waits until it shows the user's gold. */
    private static Dialog openGiftDialog(ChatActivity activity) {
        // The gift list arrives asynchronously into mGiftBeans. The test waits for at least one
        // gift so the dialog opens with pages to show.
        AppTestSupport.waitFor(() -> ((java.util.List<?>) ReflectionHelpers.getField(activity, "mGiftBeans")).size() > 0);
        activity.findViewById(R.id.red_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // gold_tv stays hidden until the user's balance has been fetched, so its visibility marks
        // the dialog as ready.
        AppTestSupport.waitFor(() -> dialog.findViewById(R.id.gold_tv).getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void giftTakesGold() {
        ChatActivity activity = open(10002);
        int before = list(activity).getCount();
        Dialog dialog = openGiftDialog(activity);
        RecyclerView pages = dialog.findViewById(R.id.gift_rv);
        ((ViewGroup) pages.getChildAt(0).findViewById(R.id.content_gl)).getChildAt(0).performClick();
        dialog.findViewById(R.id.reward_tv).performClick();
        AppTestSupport.waitFor(() -> list(activity).getCount() == before + 1);
        assertEquals("[礼物] 玫瑰", lastShown(activity));
        // The first gift, a rose, costs 10: 500 - 10 = 490.
        assertEquals(490, mState.user(10001).gold);
    }

    @Test
    public void redPacketTakesGold() {
        ChatActivity activity = open(10002);
        int before = list(activity).getCount();
        Dialog dialog = openGiftDialog(activity);
        // Switches the dialog to its red-packet tab, whose amounts load into red_rv before they
        // can be chosen.
        dialog.findViewById(R.id.red_tv).performClick();
        RecyclerView amounts = dialog.findViewById(R.id.red_rv);
        AppTestSupport.waitFor(() -> amounts.getChildCount() > 0);
        amounts.getChildAt(0).performClick();
        dialog.findViewById(R.id.reward_tv).performClick();
        AppTestSupport.waitFor(() -> list(activity).getCount() == before + 1);
        assertEquals("[红包] 99金币", lastShown(activity));
        // The first amount is 99 gold: 500 - 99 = 401.
        assertEquals(401, mState.user(10001).gold);
        // The newest red packet on the server is the one just sent, so it must name 10002 as
        // receiver and carry the 99 gold.
        State.RedPacket packet = mState.redPackets.get(mState.redPackets.size() - 1);
        assertEquals(10002, packet.userId);
        assertEquals(99, packet.gold);
    }

    @Test
    public void incomingMessageFromTheOtherUserShows() {
        ChatActivity activity = open(10005);
        int before = list(activity).getCount();
        // A message from another conversation is delivered first. It must not reach this chat's
        // list.
        JMessageClient.deliverIncoming("20003", new TextContent("not for this chat"));
        JMessageClient.deliverIncoming("20005", new TextContent("hello"));
        AppTestSupport.waitFor(() -> list(activity).getCount() > before);
        // Waiting for any growth and then demanding exactly one new row shows that the other
        // sender's message was filtered out, not merely delayed.
        assertEquals(before + 1, list(activity).getCount());
        assertEquals("hello", lastShown(activity));
    }

    @Test
    public void videoButtonOpensTheCallScreen() {
        ChatActivity activity = open(10002);
        activity.findViewById(R.id.video_iv).performClick();
        // The call screen is started asynchronously after the server check, so the test peeks
        // without consuming the intent until it appears.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), intent.getComponent().getClassName());
        // actor_id arrives here as a string, though open() passed it as an int.
        assertEquals("10002", intent.getStringExtra("actor_id"));
        // Starting the call marks 10002 as state 1 on the server.
        assertEquals(1, mState.user(10002).state);
    }

    @Test
    public void lowGoldAsksBeforeCalling() {
        // 50 gold is low enough for the screen to ask before calling, while the default 500 calls
        // straight away in videoButtonOpensTheCallScreen.
        mState.user(10001).gold = 50;
        ChatActivity activity = open(10002);
        activity.findViewById(R.id.video_iv).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming with yes_tv carries on to the same call screen as the no-prompt path.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TRTCVideoCallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void busyAnchorIsNotCalled() {
        ChatActivity activity = open(10003);
        activity.findViewById(R.id.video_iv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server answers that 10003 is busy, which the screen reports as a toast.
        assertEquals("对方忙碌中", ShadowToast.getTextOfLatestToast());
        // No call screen was started for the busy user.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
