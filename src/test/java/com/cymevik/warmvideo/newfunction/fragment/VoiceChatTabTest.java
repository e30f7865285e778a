/*
 * Robolectric tests for the voice-chat tab of MainActivity against a stub server: room lists per
 * type with refresh and paging, room search, my rooms, and creating a room. Each test signs in on
 * a fresh stub server, and setUp resets the static CreateRoomActivity.mSelectmgUrl so a cover
 * chosen in one test cannot carry into the next. Activities that a click starts are only recorded
 * by Robolectric, so launch and startedIntent read the recorded intent and build the activity from
 * it. click idles the main looper after each click. addRooms seeds rooms and rooms counts them, so
 * the expected list sizes follow from the stub server's state, at 10 rows per page.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.newfunction.activity.CreateRoomActivity;
import com.cymevik.warmvideo.newfunction.activity.CreateRoomActivityTest;
import com.cymevik.warmvideo.newfunction.activity.MyVoiceRoomActivity;
import com.cymevik.warmvideo.newfunction.activity.SearchRoomActivity;
import com.cymevik.warmvideo.newfunction.activity.SelectVoiceBgActivity;
import com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The voice-chat tab (MainActivity tab 1): room lists, room search, my rooms and creating a room
 * (what is refused there: CreateRoomActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTabTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        // Resets the static cover url that CreateRoomActivity keeps between screens.
        CreateRoomActivity.mSelectmgUrl = "";
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void eachVoiceTabListsItsRoomsRefreshesAndPages() {
        // Adds six rooms of type 1, so that tab has more than one page.
        addRooms(6, 1);
        View tab = openVoiceTab();
        ViewPager2 vp2 = tab.findViewById(R.id.vp2_chart);
        int position = 0;
        // Pager positions follow the key order of Constant.mCharTabPager, so position is counted
        // alongside the keys.
        for (Integer typeId : Constant.mCharTabPager.keySet()) {
            // The first request returns at most 10 rooms; for example, 23 matching rooms show 10.
            int expected = Math.min(10, rooms(typeId));
            assertTrue(expected > 0);
            RecyclerView list = list(vp2, position++);
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == expected);
        }
        RecyclerView list = list(vp2, 1);
        // Dragging up loads more until all rooms of type 1 are shown; dragging down refreshes back
        // to the first page of 10.
        AppTestSupport.drag((View) list.getParent(), -3000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == rooms(1));
        AppTestSupport.drag((View) list.getParent(), 3000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void searchFindsRoomsByKeyPageByPageRefreshesAndRefusesEmptyKey() {
        // 23 matching rooms give pages of 10, 10 and 3.
        addRooms(23, 2);
        View tab = openVoiceTab();
        SearchRoomActivity search = launch(SearchRoomActivity.class, tab.findViewById(R.id.linear_search));
        RecyclerView list = search.findViewById(R.id.rec_search);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // Searching with nothing typed is refused with a toast and lists nothing.
        click(search.findViewById(R.id.tv_serch));
        assertEquals("请输入搜索内容...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_serch_context)).setText("测试房间");
        click(search.findViewById(R.id.tv_serch));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // autoLoadMore returns true when it starts a load, which adds the next page.
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 23);
        // A pull to refresh restarts the search from the first page, so it shows 10 again, and
        // paging works once more.
        AppTestSupport.drag(refresh, 3000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void myRoomsListsOwnRoomsAndEntersOne() {
        // No rooms are added; the list shows the signed-in user's seeded rooms.
        View tab = openVoiceTab();
        MyVoiceRoomActivity mine = launch(MyVoiceRoomActivity.class, tab.findViewById(R.id.img_mychartroom));
        RecyclerView list = mine.findViewById(R.id.rev_myroom);
        // The empty view shown before the rooms arrive is an item too, and takes no click.
        AppTestSupport.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()
                && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);

        AppTestSupport.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(VoiceChaerRoomActivity.class.getName(), intent.getComponent().getClassName());
        VoiceRoomConfig config = (VoiceRoomConfig) intent.getSerializableExtra("data");
        // Values of the user's seeded room, passed to the room screen in a VoiceRoomConfig.
        assertEquals(12, config.t_id);
        assertEquals(100012, config.roomId);
        assertEquals(2, config.myrole);
    }

    @Test
    public void myRoomsPageAndStartAgainFromTheFirstPageOnReturn() {
        // Making every seeded room the user's own gives my rooms 12 entries, which is two pages.
        for (State.Room r : mServer.state().rooms) {
            r.ownerId = AppTestSupport.USER_ID;
        }
        View tab = openVoiceTab();
        ActivityController<MyVoiceRoomActivity> mine = Robolectric.buildActivity(MyVoiceRoomActivity.class,
                startedIntent(MyVoiceRoomActivity.class, tab.findViewById(R.id.img_mychartroom))).setup();
        RecyclerView list = mine.get().findViewById(R.id.rev_myroom);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppTestSupport.drag((View) list.getParent(), -3000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Pausing and resuming reloads my rooms from the first page, so the 12 shrink back to 10.
        mine.pause().resume();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void createdRoomIsUploadedStoredAndShownInMyRooms() throws IOException {
        View tab = openVoiceTab();
        ActivityController<MyVoiceRoomActivity> mineController = Robolectric.buildActivity(MyVoiceRoomActivity.class,
                startedIntent(MyVoiceRoomActivity.class, tab.findViewById(R.id.img_mychartroom))).setup();
        MyVoiceRoomActivity mine = mineController.get();
        CreateRoomActivity create = launch(CreateRoomActivity.class, mine.findViewById(R.id.crea_room));
        ((EditText) create.findViewById(R.id.et_room_name)).setText("新房间");
        // The first type tab is the one expected as type 1 in the stored room.
        click(((ViewGroup) create.findViewById(R.id.tab_rlow)).getChildAt(0));
        chooseBackground(create, 1);
        CreateRoomActivityTest.chooseCover(create);
        click(create.findViewById(R.id.but_up));

        AppTestSupport.waitFor(create::isFinishing);
        // The new room is appended last on the server.
        State.Room room = mServer.state().rooms.get(mServer.state().rooms.size() - 1);
        assertEquals("新房间", room.name);
        assertEquals(AppTestSupport.USER_ID, room.ownerId);
        assertEquals(Integer.valueOf(1), room.types.get(0));
        // The background stored is the url of the background picked at position 1.
        assertEquals(mServer.state().url(mServer.state().roomBackImgs.get(1)), room.backImg);
        // Cuts off everything up to and including the 7-character "/files/", leaving the key under
        // which the upload was stored.
        String stored = room.img.substring(room.img.indexOf("/files/") + 7);
        assertTrue(mServer.state().files.containsKey(stored));

        mineController.pause().resume();
        RecyclerView list = mine.findViewById(R.id.rev_myroom);
        // After resuming, the list shows the user's one seeded room and the new one, and the new
        // one is first.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_room_name);
        assertEquals("房间名称：新房间", name.getText().toString());
    }

    /** Picks the background at position in SelectVoiceBgActivity, opened from the create screen. */
    private void chooseBackground(CreateRoomActivity create, int position) {
        // Opened from the create screen; waits until every server background is listed and the
        // wanted row is laid out.
        SelectVoiceBgActivity select = launch(SelectVoiceBgActivity.class, create.findViewById(R.id.tv_to_select_bg));
        RecyclerView list = select.findViewById(R.id.content_rv);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == mServer.state().roomBackImgs.size()
                && list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        click(select.findViewById(R.id.confirm_tv));
        // Confirming closes the picker and hands the choice back to the create screen.
        assertTrue(select.isFinishing());
    }

    /** MainActivity with its voice-chat tab chosen; the tab's view. */
    private static View openVoiceTab() {
        // setup runs create, start and resume; selecting tab 1 and idling lets the fragment's view
        // be made.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.main_tab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VoiceChatFragment) {
                return fragment.getView();
            }
        }
        // Fails when no VoiceChatFragment is attached.
        throw new AssertionError("no voice-chat tab");
    }

    /** Clicks the view and starts the activity that the click asked for. */
    private static <T extends Activity> T launch(Class<T> type, View view) {
        return Robolectric.buildActivity(type, startedIntent(type, view)).setup().get();
    }

    /** Clicks the view; the intent it started, which must be for that activity. */
    private static Intent startedIntent(Class<? extends Activity> type, View view) {
        // The intent is recorded on the view's activity, so that activity is the one whose shadow
        // is read.
        Activity from = (Activity) view.getContext();
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the click started nothing or started a different activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks from a posted task). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The room list of the voice pager's page at position, once that page is shown. */
    private static RecyclerView list(ViewPager2 vp2, int position) {
        // Only laid-out pages have a view holder, so the page is made current before its list is
        // looked up.
        vp2.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) vp2.getChildAt(0);
        AppTestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null
                && pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content_rv) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content_rv);
    }

    /** Adds public rooms of one type, named 测试房间N. */
    private void addRooms(int count, int typeId) {
        // Rooms get ids from 100 and numbers from 200100, are public, and are owned by user 10002,
        // so they never appear in the signed-in user's own rooms.
        for (int i = 0; i < count; i++) {
            State.Room r = new State.Room();
            r.id = 100 + i;
            r.num = 200100 + i;
            r.name = "测试房间" + i;
            r.img = "/files/room-1.png";
            r.backImg = "/files/room-bg-1.png";
            r.descript = "";
            r.welcome = "";
            r.isPublic = 1;
            r.pwd = "";
            r.ownerId = 10002;
            r.types.add(typeId);
            mServer.state().rooms.add(r);
        }
    }

    /** Rooms of a voice tab: typeId 0 the recommended ones. */
    private int rooms(int typeId) {
        // Counts the stub server's rooms that a voice tab should list: the recommended ones for
        // typeId 0, else those whose types contain typeId.
        int n = 0;
        for (State.Room r : mServer.state().rooms) {
            if (typeId == 0 ? r.nominate : r.types.contains(typeId)) n++;
        }
        return n;
    }
}
