/*
 * Drives the voice room screen under Robolectric against a stub HTTP server and checks seats,
 * chat, gifts, seat bans, leaving and room edits from both sides: the views, and the server's live
 * State. Most tests enter a room through the server's join call the same way the home tab does,
 * then build the screen from that config with open and act on its views and dialogs. Helpers read
 * list rows by binding fresh view holders, find dialogs through ShadowDialog, and read or inject
 * group messages through JMessageClient, with message bodies packed by StrZipUtil. mController
 * holds the single screen a test runs, so tearDown can finish and destroy it before the server
 * stops.
 */
package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Every test gets the same 400 by 900 dp screen, so the seat grid and lists lay out alike in each
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class VoiceChaerRoomActivityTest {

    /**
     * A new server is started for each test, so State changes made by one test never reach the
     * next.
     */
    private StubServer mServer;
    /**
     * The server's live state: tests read it to check what the screen caused and write it directly
     * to stage a case, as in the occupied-seat and rules tests.
     */
    private State mState;
    /**
     * Set by open, or directly by the tests that start rooms from the home strip; tearDown closes
     * whatever screen it holds last.
     */
    private ActivityController<VoiceChaerRoomActivity> mController;

    @Before
    public void setUp() {
        // Every test begins signed in as AppTestSupport.USER_ID, the user whose gold, seat and
        // follows the assertions read.
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
    }

    @After
    public void tearDown() {
        // Null only when a test failed before a screen was built.
        if (mController != null) {
            // leaving the room as the screen does (finish clears publicRoomId, which other screens read)
            mController.get().finish();
            // The lifecycle runs in its normal order after finish, so the screen's pause, stop and
            // destroy work all runs inside the test.
            mController.pause().stop().destroy();
        }
        mServer.stop();
    }

    /** Enters room t_id on the server and opens its screen as the home tab does (NewHomeFragment.startJoinRoomInternal). */
    private VoiceChaerRoomActivity join(int roomTid) throws IOException {
        // An ordinary member gets the entered line, but the owner lands on the host seat and gets
        // the host-mic line instead (room 12 in ownerSilencesAndClearsASeat), so either line
        // counts as joined.
        VoiceChaerRoomActivity activity = open(enter(roomTid));
        AppTestSupport.waitFor(() -> items(activity, R.id.rv_talk).contains("Tester进入直播间")
                || items(activity, R.id.rv_talk).contains("Tester上了主持麦"));
        return activity;
    }

    /** What the home tab hands the room screen once the server has let the user in. */
    private VoiceRoomConfig enter(int roomTid) throws IOException {
        State.Room room = mState.room(roomTid);
        // Status 1 with an empty password is the join; its answer supplies the voice SDK fields,
        // hisId and the roomInfo strings read below, and the server now holds the user's presence
        // in the room.
        JSONObject open = post("CHANGE_VOICEUSERSTATUS", "roomId", roomTid, "status", 1, "pwd", "");
        // A separate call gives this user's role in the room, which becomes myrole.
        JSONObject role = post("GET_ROOMUSERROLE", "roomId", roomTid).getJSONObject("data");
        VoiceRoomConfig config = new VoiceRoomConfig();
        // roomId is the room's group number (100001 for t_id 1), the value lastSent and fromRoom
        // use; t_id is the server's room key used by the calls above.
        config.roomId = room.num;
        config.t_id = roomTid;
        config.userId = String.valueOf(AppTestSupport.USER_ID);
        config.userImg = "";
        config.userName = "Tester";
        // The server sends sdkAppId as a string; Integer.valueOf throws if it is not a whole
        // number, which fails the test before the screen opens.
        config.sdkAppId = Integer.valueOf(open.getString("sdkAppId"));
        config.userSig = open.getString("userSign");
        config.voiceUrl = open.getString("voiceUrl");
        config.role = 20;
        config.myrole = role.getIntValue("t_role");
        config.hisId = open.getIntValue("hisId");
        config.disable = open.getJSONObject("roomInfo").getString("t_disable_location_num");
        config.roomName = room.name;
        config.roomMark = room.descript;
        // The background is turned into a full URL through the state, so the screen can load it
        // from the stub server.
        config.roomBg = mState.url(room.backImg);
        config.roomPlay = open.getJSONObject("roomInfo").getString("t_room_descript");
        config.roomWelc = open.getJSONObject("roomInfo").getString("t_room_welcome");
        config.hotNum = String.valueOf(room.hot);
        return config;
    }

    private VoiceChaerRoomActivity open(VoiceRoomConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChaerRoomActivity.class);
        intent.putExtra("data", config);
        // setup runs create, start and resume, so the screen is already live and has started its
        // own server calls when this returns; the controller is stored for tearDown.
        mController = Robolectric.buildActivity(VoiceChaerRoomActivity.class, intent).setup();
        return mController.get();
    }

    /** m_object of a call to the server as user 10001. */
    private JSONObject post(String name, Object... kv) throws IOException {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", String.valueOf(AppTestSupport.USER_ID));
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], String.valueOf(kv[i + 1]));
        }
        Request request = new Request.Builder().url(mServer.baseUrl() + "/app/" + name + ".html")
                .post(new FormBody.Builder().add("param", JSON.toJSONString(map)).build()).build();
        String answer = new OkHttpClient().newCall(request).execute().body().string();
        return JSON.parseObject(answer).getJSONObject("m_object");
    }

    /**
     * Walks the view tree depth first and keeps only TextView texts (EditText included), in layout
     * order, so images and empty groups add nothing.
     */
    private static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (view instanceof TextView) {
            list.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    /** The texts of each item of a list, as its adapter shows them. */
    private static List<String> items(VoiceChaerRoomActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Texts of one row are joined with no separator, which is why a chat row reads as
            // name, full-width colon, text in one string.
            items.add(String.join("", texts(holder.itemView)));
        }
        return items;
    }

    /** Seat i as the seat list shows it. */
    private static View seat(VoiceChaerRoomActivity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.rv_seat);
        // View type 0 is always used, so this relies on every seat row sharing one layout.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static boolean shows(View parent, int id) {
        // Only the view's own flag is read; a visible child of a hidden parent still counts as
        // shown, and an id missing from parent throws.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void clickSeat(VoiceChaerRoomActivity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.rv_seat);
        // Unlike seat, this clicks the real attached child, so it first waits for all eight seats
        // to be laid out.
        AppTestSupport.waitFor(() -> list.getChildCount() == 8);
        list.getChildAt(i).performClick();
    }

    /** The dialog that opens next, once it holds the view id. */
    private static Dialog dialogWith(int id) {
        // The latest dialog must be showing and already contain id, so a dialog still open from an
        // earlier step, or one whose content is still inflating, is not taken by mistake.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the last message this user sent to the room, and its type. */
    private static String lastSent(int roomNum) throws IOException {
        // Messages the screen sends are stored in the group conversation named by the room number;
        // the last one is the newest, and an empty conversation throws.
        List<Message> messages = Conversation.createGroupConversation(roomNum).getAllMessage();
        CustomContent content = (CustomContent) messages.get(messages.size() - 1).getContent();
        // The type and the unpacked body are joined with a colon, e.g. type 2 and body
        // 10001,Tester,大家好 give 2:10001,Tester,大家好.
        return content.getStringValue("type") + ":" + StrZipUtil.uncompress(content.getStringValue("msg"));
    }

    /** Another member of the room sends a message of the given type. */
    private static void fromRoom(int roomNum, String type, String text) throws IOException {
        CustomContent content = new CustomContent();
        content.setStringValue("type", type);
        content.setStringValue("msg", StrZipUtil.compress(text));
        // The sender is always user 10005, so injected lines are written as if that member sent
        // them.
        JMessageClient.deliverIncomingGroup(roomNum, "10005", content);
    }

    /** The host's card from the header, then its gift button: the gift dialog for the host. */
    private Dialog giftsForHost(VoiceChaerRoomActivity activity) {
        // Both the header's host name and the gift list (read from the private mGiftBeans field)
        // must be loaded, or the card and gift dialog would open empty.
        AppTestSupport.waitFor(() -> text(activity, R.id.tv_up_name).equals("Lily")
                && !((List<?>) ReflectionHelpers.getField(activity, "mGiftBeans")).isEmpty());
        activity.findViewById(R.id.img_head).performClick();
        dialogWith(R.id.tv_reward).findViewById(R.id.tv_reward).performClick();
        Dialog dialog = dialogWith(R.id.gift_rv);
        // The gold line becomes visible only once the dialog has finished loading, and choose and
        // reward_tv need it loaded.
        AppTestSupport.waitFor(() -> shows(dialog.findViewById(R.id.gold_tv).getRootView(), R.id.gold_tv));
        return dialog;
    }

    /** Chooses item i of the first page of a gift dialog list. */
    private static void choose(Dialog dialog, int listId, int i) {
        // Each child of the list is a page holding a content_gl grid; only page 0 is reached, so i
        // must be within the first page's cells.
        RecyclerView list = dialog.findViewById(listId);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.content_gl)).getChildAt(i).performClick();
    }

    private static void settle(long ms) {
        // Wall-clock time is used, and waitFor keeps running between checks, so queued work gets
        // ms milliseconds to run; tests use this before checking that something happened only
        // once.
        long until = System.currentTimeMillis() + ms;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > until);
    }

    private static String text(VoiceChaerRoomActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joinedRoomShowsBackgroundHostSeatsAndCount() throws IOException {
        VoiceChaerRoomActivity activity = join(1);

        // The header name arrives from a later call than the join, so it is waited for before the
        // other header texts are read.
        AppTestSupport.waitFor(() -> text(activity, R.id.tv_up_name).equals("Lily"));
        assertEquals("午夜电台", text(activity, R.id.tv_name));
        assertEquals("人气：980", text(activity, R.id.tv_num));
        // Seat labels are numbered 1 to 8, while seat indexes in code, server state and messages
        // run 0 to 7.
        assertEquals(Arrays.asList("1号麦", "2号麦", "3号麦", "4号麦", "5号麦", "6号麦", "7号麦", "8号麦"), items(activity, R.id.rv_seat));
        AppTestSupport.waitFor(() -> ((ImageView) activity.findViewById(R.id.img_bg)).getDrawable() != null);
        assertTrue(items(activity, R.id.rv_talk).contains("欢迎光临"));
    }

    @Test
    public void takingLeavingASeatAndMutingChangeTheSeat() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // Tapping a free seat takes it: index 2, labelled 3, as the server's location below shows.
        clickSeat(activity, 2);
        AppTestSupport.waitFor(() -> texts(seat(activity, 2)).contains("Tester"));
        assertEquals(2, mState.presence(AppTestSupport.USER_ID).location);
        View mic = activity.findViewById(R.id.img_but_voice);
        // Taking a seat also shows the mic button, already switched on.
        assertTrue(mic.isShown() && mic.isSelected());
        AppTestSupport.waitFor(() -> shows(seat(activity, 2), R.id.seat_talk_v));

        mic.performClick();
        // Turning the mic off changes the button at once, while the seat's talk mark goes away
        // only after the screen's update, hence the wait.
        assertFalse(mic.isSelected());
        AppTestSupport.waitFor(() -> !shows(seat(activity, 2), R.id.seat_talk_v));

        activity.findViewById(R.id.tv_up_mic).performClick();
        // The seat falls back to its label once freed; the server puts the location back to -1.
        AppTestSupport.waitFor(() -> texts(seat(activity, 2)).contains("3号麦"));
        assertEquals(-1, mState.presence(AppTestSupport.USER_ID).location);
        // Leaving a seat sends a type 1 line whose last field is the seat index, 2, while its text
        // names the label, 3.
        assertEquals("1:anchor_down,,10001,Tester,下了3号麦,2", lastSent(100001));
    }

    @Test
    public void chatLinesShowInTheMessageList() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // The chat bar opens an input dialog rather than editing in place.
        activity.findViewById(R.id.tv_text).performClick();
        Dialog input = dialogWith(R.id.input_et);
        ((EditText) input.findViewById(R.id.input_et)).setText("大家好");
        input.findViewById(R.id.send_tv).performClick();

        // The own line is added as soon as send is tapped and the dialog closes; the room gets it
        // as a type 2 message of id, name and text.
        assertTrue(items(activity, R.id.rv_talk).contains("Tester：大家好"));
        assertFalse(input.isShowing());
        assertEquals("2:10001,Tester,大家好", lastSent(100001));

        // An incoming type 2 line has the same id, name, text form and is shown in the same way.
        fromRoom(100001, "2", "10005,Zoe,晚上好");
        AppTestSupport.waitFor(() -> items(activity, R.id.rv_talk).contains("Zoe：晚上好"));
    }

    @Test
    public void giftAndPackGiftToTheHostArePaidOnTheServer() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        Dialog gifts = giftsForHost(activity);
        choose(gifts, R.id.gift_rv, 0);
        gifts.findViewById(R.id.reward_tv).performClick();
        // One of gift 0 moves 10 gold: the user goes from 500 to 490 and the host's extractGold
        // from 860 to 870 (500 and 860 are the balances left unchanged in the refused-gift test).
        AppTestSupport.waitFor(() -> mState.user(AppTestSupport.USER_ID).gold == 490);
        assertEquals(870, mState.user(10002).extractGold);
        AppTestSupport.waitFor(() -> texts(activity.findViewById(R.id.giftRoot)).contains("Tester 送给 Lily 玫瑰"));
        // A gift sends a type 4 line starting with the giver's name and id.
        assertTrue(lastSent(100001).startsWith("4:Tester,10001,"));

        Dialog pack = giftsForHost(activity);
        // The pack tab loads its own list, so the test waits before choosing from it.
        pack.findViewById(R.id.tv_pack).performClick();
        settle(500);
        choose(pack, R.id.pack_rv, 0);
        pack.findViewById(R.id.reward_tv).performClick();
        // A pack gift spends one item of the pack (down to 2) and no gold, so the balance stays at
        // 490.
        AppTestSupport.waitFor(() -> mState.packs.get(0).num == 2);
        assertEquals(490, mState.user(AppTestSupport.USER_ID).gold);
    }

    @Test
    public void notEnoughGoldIsRefusedAndOffersTheChargeScreen() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        Dialog gifts = giftsForHost(activity);
        choose(gifts, R.id.gift_rv, 1);
        ((TextView) gifts.findViewById(R.id.tv_send_num)).setText("10");
        gifts.findViewById(R.id.reward_tv).performClick();
        AppTestSupport.waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing moves on either side once the server refuses.
        assertEquals(500, mState.user(AppTestSupport.USER_ID).gold);
        assertEquals(860, mState.user(10002).extractGold);

        Dialog again = giftsForHost(activity);
        // The same dialog's charge button starts ChargeActivity.
        again.findViewById(R.id.charge_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownerSilencesAndClearsASeat() throws IOException {
        VoiceChaerRoomActivity activity = join(12);
        AppTestSupport.waitFor(() -> text(activity, R.id.tv_up_name).equals("Tester"));
        // In room 12 the user is the owner and joins on location 9, the host seat outside the
        // eight list seats.
        assertEquals(9, mState.presence(AppTestSupport.USER_ID).location);

        clickSeat(activity, 1);
        TextView silence = dialogWith(R.id.album_tv).findViewById(R.id.album_tv);
        assertEquals("禁麦位", silence.getText().toString());
        silence.performClick();
        AppTestSupport.waitFor(() -> shows(seat(activity, 1), R.id.seat_silence_iv));
        // Seat bans are kept on the server as a comma list of indexes, 1 and a comma here, and the
        // room is told with a type 3 line carrying the same list.
        assertEquals("1,", mState.room(12).disable);
        assertEquals("3:silence,1,", lastSent(100012));

        clickSeat(activity, 1);
        TextView clear = dialogWith(R.id.album_tv).findViewById(R.id.album_tv);
        assertEquals("解禁麦位", clear.getText().toString());
        clear.performClick();
        AppTestSupport.waitFor(() -> !shows(seat(activity, 1), R.id.seat_silence_iv));
        // Once the last ban is lifted the server holds -1 rather than an empty list.
        assertEquals("-1", mState.room(12).disable);
    }

    @Test
    public void takenSeatOpensTheUserCardWhichFollows() throws IOException {
        // Setting the presence before joining means the seat is taken when the screen first loads
        // seats.
        mState.presence(10005).location = 4;
        VoiceChaerRoomActivity activity = join(1);
        AppTestSupport.waitFor(() -> texts(seat(activity, 4)).contains("Zoe"));

        clickSeat(activity, 4);
        Dialog card = dialogWith(R.id.focus_tv);
        assertEquals("Zoe", ((TextView) card.findViewById(R.id.nick_tv)).getText().toString());
        assertTrue(shows(card.findViewById(R.id.focus_tv).getRootView(), R.id.focus_tv));
        card.findViewById(R.id.focus_tv).performClick();
        AppTestSupport.waitFor(() -> !shows(card.findViewById(R.id.focus_tv).getRootView(), R.id.focus_tv));
        assertTrue(mState.user(AppTestSupport.USER_ID).follows.contains(10005));
        // Following a seated member does not move them.
        assertEquals(4, mState.presence(10005).location);
    }

    @Test
    public void moreDialogExitLeavesTheRoom() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        activity.findViewById(R.id.frame_more).performClick();
        dialogWith(R.id.tv_finish).findViewById(R.id.tv_finish).performClick();

        // The more dialog's exit ends the screen and removes the user's presence on the server.
        AppTestSupport.waitFor(activity::isFinishing);
        assertNull(mState.presence(AppTestSupport.USER_ID));
        // Leaving the room sends an anchor_leave line.
        assertEquals("1:anchor_leave,,10001,Tester,离开房间,其他主播", lastSent(100001));
        assertFalse(MainActivity.isNeedToFirst);
    }

    @Test
    public void backWithoutOverlayRightAsksThenLeaves() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // The key goes straight to onKeyDown, so the screen asks in a dialog rather than closing
        // at once.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialogWith(R.id.cancel_tv).findViewById(R.id.cancel_tv).performClick();

        AppTestSupport.waitFor(activity::isFinishing);
        assertNull(mState.presence(AppTestSupport.USER_ID));
    }

    @Test
    public void anotherMembersSeatChangesFillAndFreeTheSeat() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // A type 1 anchor_up line fills the seat at its last field (index 3, label 4) and adds its
        // text to the chat.
        fromRoom(100001, "1", "anchor_up,,10005,Zoe,上了4号麦,3");
        AppTestSupport.waitFor(() -> texts(seat(activity, 3)).contains("Zoe"));
        assertTrue(items(activity, R.id.rv_talk).contains("Zoe上了4号麦"));

        fromRoom(100001, "1", "anchor_down,,10005,Zoe,下了4号麦,3");
        AppTestSupport.waitFor(() -> texts(seat(activity, 3)).contains("4号麦"));
    }

    @Test
    public void silencingTheOwnSeatTurnsTheMicOff() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // Tapping seat 0 takes it with the mic on, as in the seat test.
        clickSeat(activity, 0);
        View mic = activity.findViewById(R.id.img_but_voice);
        AppTestSupport.waitFor(mic::isSelected);
        AppTestSupport.waitFor(() -> shows(seat(activity, 0), R.id.seat_talk_v));

        // A ban list holding the user's own seat switches the mic off and marks the seat.
        fromRoom(100001, "3", "silence,0,");
        AppTestSupport.waitFor(() -> !mic.isSelected() && shows(seat(activity, 0), R.id.seat_silence_iv));
        AppTestSupport.waitFor(() -> !shows(seat(activity, 0), R.id.seat_talk_v));
        mic.performClick();
        // While banned the mic refuses to turn on and shows a toast.
        assertFalse(mic.isSelected());
        assertEquals("该麦位被禁言!", ShadowToast.getTextOfLatestToast());

        // the app's socket (its own sender is not in this build) lifts every ban with a 0x3 line
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.cymevik.warmvideo.socket").putExtra("message", "0x3,silence,-1"));
        AppTestSupport.waitFor(() -> !shows(seat(activity, 0), R.id.seat_silence_iv));
        mic.performClick();
        assertTrue(mic.isSelected());

        // the host's list names every banned seat: one that leaves seat 0 out lifts its ban
        fromRoom(100001, "3", "silence,0,");
        AppTestSupport.waitFor(() -> !mic.isSelected() && shows(seat(activity, 0), R.id.seat_silence_iv));
        // This list names seat 3 only, so seat 3 is marked and seat 0 is freed.
        fromRoom(100001, "3", "silence,3,");
        AppTestSupport.waitFor(() -> shows(seat(activity, 3), R.id.seat_silence_iv));
        assertFalse(shows(seat(activity, 0), R.id.seat_silence_iv));
        mic.performClick();
        assertTrue(mic.isSelected());
    }

    @Test
    public void socketSeatNoticesFillAndFreeTheSeat() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.cymevik.warmvideo.socket")
                .putExtra("message", "0x1,anchor_up,,10005,Zoe,上了4号麦,3"));
        AppTestSupport.waitFor(() -> texts(seat(activity, 3)).contains("Zoe"));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.cymevik.warmvideo.socket")
                .putExtra("message", "0x1,anchor_leave,,10005,Zoe,离开房间,其他主播"));
        AppTestSupport.waitFor(() -> texts(seat(activity, 3)).contains("4号麦"));
        assertTrue(items(activity, R.id.rv_talk).contains("Zoe离开房间"));
    }

    @Test
    public void giftToAllAfterARedPacketPaysTheSelectedOnly() {
        // The room here is opened by the app's own join chain from the home strip, not by enter
        // and open.
        mController = fromStrip(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        VoiceChaerRoomActivity activity = mController.get();
        Dialog red = giftsForHost(activity);
        red.findViewById(R.id.red_tv).performClick();
        RecyclerView packets = red.findViewById(R.id.red_rv);
        AppTestSupport.waitFor(() -> packets.getChildCount() > 0);
        packets.getChildAt(0).performClick();
        red.findViewById(R.id.reward_tv).performClick();
        AppTestSupport.waitFor(() -> mState.user(AppTestSupport.USER_ID).gold == 401);

        activity.findViewById(R.id.img_gift).performClick();
        Dialog gifts = dialogWith(R.id.gift_rv);
        AppTestSupport.waitFor(() -> shows(gifts.findViewById(R.id.gold_tv).getRootView(), R.id.gold_tv));
        gifts.findViewById(R.id.tv_selevt_all).performClick();
        choose(gifts, R.id.gift_rv, 0);
        gifts.findViewById(R.id.reward_tv).performClick();
        // Gift-to-all after the red packet takes 10 gold, 401 to 391, the price of one gift 0, and
        // the host gets the same 870 as in the single-gift test, so one recipient was paid.
        AppTestSupport.waitFor(() -> mState.user(AppTestSupport.USER_ID).gold == 391);
        assertEquals(870, mState.user(10002).extractGold);
    }

    @Test
    public void roomJoinedFromTheHomeStripWhileInAnotherKeepsRunning() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first room screen is paused and stopped as the second room is started from the same
        // home tab.
        ActivityController<VoiceChaerRoomActivity> first = fromStrip(main, 0).pause().stop();
        mController = fromStrip(main, 1);
        // Joining a second room finishes the first screen.
        assertTrue(first.get().isFinishing());
        first.destroy();
        // Twenty seconds of main-looper time let any delayed work from the first screen's destroy
        // run before the second screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(mController.get().isFinishing());
    }

    /** Taps the home strip's room at position: the room screen that the join chain starts. */
    private static ActivityController<VoiceChaerRoomActivity> fromStrip(MainActivity main, int position) {
        RecyclerView strip = main.findViewById(R.id.rec_horizontal);
        // The strip holder only exists once the home call has filled the strip.
        AppTestSupport.waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppTestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The screen is built from the intent the home tab really started, with the config it
        // made.
        return Robolectric.buildActivity(VoiceChaerRoomActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void screenOfARoomTheUserIsNoLongerInCloses() throws IOException {
        VoiceRoomConfig config = enter(1);
        // Status 4 takes the user out of the room on the server after the config was built, so the
        // screen opens for a room the server no longer has the user in.
        post("CHANGE_VOICEUSERSTATUS", "roomId", 1, "status", 4);
        VoiceChaerRoomActivity activity = open(config);

        // The screen checks its membership on opening and closes with a toast.
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals("您已不在该房间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterPauseAndResumeEachRoomMessageShowsOnce() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        // Pause and resume run the screen's listener setup again, so each message must still show
        // only once.
        mController.pause().resume();
        fromRoom(100001, "2", "10005,Zoe,又见面了");
        AppTestSupport.waitFor(() -> items(activity, R.id.rv_talk).contains("Zoe：又见面了"));
        settle(300);
        // The 300 ms wait gives a second copy time to arrive before the count is checked.
        assertEquals(1, Collections.frequency(items(activity, R.id.rv_talk), "Zoe：又见面了"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.cymevik.warmvideo.socket")
                .putExtra("message", "0x2,10005,Zoe,还在吗"));
        settle(300);
        assertEquals(1, Collections.frequency(items(activity, R.id.rv_talk), "Zoe：还在吗"));
    }

    @Test
    public void ownerEditsTheRoomFromTheMoreDialog() throws IOException {
        // Drawing over other apps is allowed before the room opens.
        ShadowSettings.setCanDrawOverlays(true);
        VoiceChaerRoomActivity activity = join(12);
        String shown = "Tester的房间";
        // renamed, then back to its first name: each edit starts from the name the room has
        for (String name : new String[] {"Tester的新房间", "Tester的房间"}) {
            activity.findViewById(R.id.frame_more).performClick();
            dialogWith(R.id.tv_manage).findViewById(R.id.tv_manage).performClick();
            // The more dialog's manage button starts the room edit screen, which is built here
            // from that intent.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ModifyVoiceActivity edit = Robolectric.buildActivity(ModifyVoiceActivity.class, intent).setup().get();
            EditText nameEt = edit.findViewById(R.id.name_et);
            // The edit screen is filled with the room's current name, so the second pass sees the
            // first pass's name.
            assertEquals(shown, nameEt.getText().toString());
            nameEt.setText(name);
            edit.findViewById(R.id.save_tv).performClick();

            AppTestSupport.waitFor(edit::isFinishing);
            // The save reaches the server before the edit screen finishes, and the room screen's
            // header follows.
            assertEquals(name, mState.room(12).name);
            AppTestSupport.waitFor(() -> text(activity, R.id.tv_name).equals(name));
            shown = name;
        }
        // After an edit the owner's chat shows a room-updated notice.
        assertTrue(items(activity, R.id.rv_talk).contains("Tester：房间信息已更新，请点击“玩法”更新信息"));
    }

    @Test
    public void membersReloadTheRulesAfterTheOwnersChange() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        mState.room(1).descript = "每人唱一首";
        // A type 5 UPROOMINFO line only sets isNeedRoomInfo; the new rules are fetched when the
        // play button opens its dialog.
        fromRoom(100001, "5", "UPROOMINFO");
        AppTestSupport.waitFor(() -> ReflectionHelpers.<Boolean>getField(activity, "isNeedRoomInfo"));
        activity.findViewById(R.id.but_play).performClick();
        TextView rules = dialogWith(R.id.tv_dialog_play).findViewById(R.id.tv_dialog_play);
        assertEquals("每人唱一首", rules.getText().toString());
    }

    @Test
    public void gameOfTheBannerOpensItsPageForTheRoom() throws IOException {
        VoiceChaerRoomActivity activity = join(1);
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // Room 1 has one game in its banner.
        AppTestSupport.waitFor(() -> banner.getRealCount() == 1);
        // Stopping the banner's auto turn keeps the current slide in place while it is clicked.
        banner.stop();
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppTestSupport.waitFor(() -> slides.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        slides.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();

        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("摇骰子", intent.getStringExtra("title"));
        // The game page is opened for this room: its URL gets roomId as the room number and userId
        // as the signed-in user.
        assertEquals("http://web.example/games/dice.html?roomId=100001&userId=10001", intent.getStringExtra("url"));
    }
}
