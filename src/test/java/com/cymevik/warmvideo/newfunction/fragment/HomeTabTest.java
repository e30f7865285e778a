/*
 * Robolectric tests of MainActivity's home tab, run against a fresh stub server with a signed-in
 * user. Expected counts come from the server's own state through nominatedRooms and anchors, so
 * the tests follow the seeded data rather than fixed totals, except where a test names a count.
 * grid moves the ViewPager2 to a page and returns that page's RecyclerView once it is inflated.
 * click runs the main looper after each tap. tapRoom finds a room in the horizontal strip by t_id,
 * taps it and returns the password dialog it opens.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.CommonWebViewActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.activity.RankActivity;
import com.cymevik.warmvideo.activity.SearchActivity;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity;
import com.cymevik.warmvideo.newfunction.activity.VoiceChaerRoomActivity;
import com.cymevik.warmvideo.newfunction.adapter.HomeHorizontalAdapter;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home tab (MainActivity tab 0): banner, recommended strip, tab grids, joining rooms, rank and
 * search.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Created and stopped around each test. Tests change its state() before start() so that the
     * first load sees the change.
     */
    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void homeShowsBannerSlidesAndRecommendedRooms() {
        MainActivity activity = start();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        RecyclerView strip = activity.findViewById(R.id.rec_horizontal);
        // The strip lists only rooms marked nominate, which is what nominatedRooms counts.
        AppTestSupport.waitFor(() -> banner.getRealCount() == mServer.state().banners.size()
                && strip.getAdapter().getItemCount() == nominatedRooms());
        TextView title = strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("午夜电台", title.getText().toString());
    }

    @Test
    public void eachHomeTabShowsItsGridRefreshesAndPages() {
        // Nine more type-1 anchors let type 1 run past one page of ten, so the load-more step has
        // another page to fetch.
        for (int i = 0; i < 9; i++) {
            State.User u = new State.User();
            u.id = 20000 + i;
            u.nickName = "Anchor" + i;
            u.role = 1;
            u.homeTypes.add(1);
            mServer.state().users.add(u);
        }
        MainActivity activity = start();
        ViewPager2 vp2 = activity.findViewById(R.id.vp2);
        int position = 0;
        // position counts pages in step with the map's key order, so page n is expected to show
        // the anchors of the nth key.
        for (Integer typeId : Constant.mHomeTabPager.keySet()) {
            // A page first shows at most ten anchors. For example, 14 matching anchors give 10,
            // and 3 give 3.
            int expected = Math.min(10, anchors(typeId));
            assertTrue(expected > 0);
            RecyclerView grid = grid(vp2, position++);
            AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == expected);
        }
        RecyclerView grid = grid(vp2, 1);
        // A negative drag on the grid's refresh parent loads the next page, and the count grows to
        // every type-1 anchor. A positive drag then refreshes back to the first ten.
        AppTestSupport.drag((View) grid.getParent(), -3000);
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == anchors(1));
        AppTestSupport.drag((View) grid.getParent(), 3000);
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aRecreatedMainScreenShowsEachTabOnceAndTheGridsTheirOwnType() {
        // type 1 then lists fewer anchors than the recommended grid
        mServer.state().user(10002).homeTypes.clear();
        // The controller is kept, not just the activity, so recreate() can be called later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView before = grid(main.get().findViewById(R.id.vp2), 1);
        AppTestSupport.waitFor(() -> before.getAdapter().getItemCount() == anchors(1));
        ((TabLayout) main.get().findViewById(R.id.main_tab)).getTabAt(2).select();
        // A filled nickname on the third tab shows that that tab's fragment was created before
        // recreation.
        AppTestSupport.waitFor(() -> ((TextView) main.get().findViewById(R.id.nick_name_tv)).length() > 0);
        main.recreate();
        // After recreate the old views are gone, so the grid is looked up again on the new
        // activity.
        RecyclerView grid = grid(main.get().findViewById(R.id.vp2), 1);
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == anchors(1));
        // home and mine, once each; the recreated screen opens on home, so mine is hidden
        ViewGroup content = main.get().findViewById(R.id.main_content_fl);
        // Exactly two children means recreation did not add a second copy of either fragment.
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void anchorCardOpensTheAnchorsPage() {
        MainActivity activity = start();
        RecyclerView grid = grid(activity.findViewById(R.id.vp2), 0);
        // The first anchor card is bound once its holder exists.
        AppTestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        click(card);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewUserInfo_Activity.class.getName(), intent.getComponent().getClassName());
        String name = ((TextView) card.findViewById(R.id.name_tv)).getText().toString();
        // The anchor whose id is in the intent must have the name shown on the tapped card.
        assertEquals(name, mServer.state().user(intent.getIntExtra("actor_id", 0)).nickName);
    }

    @Test
    public void bannerSlideWithLinkOpensWebPage() {
        MainActivity activity = start();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // Three slides are what the stub serves.
        AppTestSupport.waitFor(() -> banner.getRealCount() == 3);
        // Stopping autoplay keeps the slide index fixed while the test clicks.
        banner.stop();
        banner.setCurrentItem(1, false);
        // Child 0 of the banner's ViewPager2 is its internal RecyclerView, whose holders are the
        // slide views.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppTestSupport.waitFor(() -> slides.findViewHolderForAdapterPosition(1) != null);
        click(slides.findViewHolderForAdapterPosition(1).itemView);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The test expects adapter position 1 to carry the first server banner, index 0.
        String url = mServer.state().banners.get(0).link;
        assertEquals(url, intent.getStringExtra("url"));
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void tappingPublicRoomJoinsAndOpensVoiceRoom() {
        MainActivity activity = start();
        RecyclerView strip = activity.findViewById(R.id.rec_horizontal);
        AppTestSupport.waitFor(() -> strip.getAdapter().getItemCount() == nominatedRooms());
        click(strip.findViewHolderForAdapterPosition(0).itemView);

        // The join request goes to the server first, so the activity starts only after that answer
        // arrives.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceChaerRoomActivity.class.getName(), intent.getComponent().getClassName());
        VoiceRoomConfig config = (VoiceRoomConfig) intent.getSerializableExtra("data");
        State.Presence me = mServer.state().presence(AppTestSupport.USER_ID);
        // The server records the user in room 1, and the config must match that room's id, name,
        // app id and hisId.
        assertEquals(1, me.roomId);
        assertEquals(1, config.t_id);
        assertEquals(100001, config.roomId);
        assertEquals("午夜电台", config.roomName);
        assertEquals(Integer.parseInt(mServer.state().sdkAppId), config.sdkAppId);
        assertEquals(me.hisId, config.hisId);
    }

    @Test
    public void anEmptyJoinAnswerOpensNothing() {
        // The join call now gets an empty body from the server, so no room screen should open.
        mServer.register("CHANGE_VOICEUSERSTATUS", p -> "");
        MainActivity activity = start();
        RecyclerView strip = activity.findViewById(R.id.rec_horizontal);
        AppTestSupport.waitFor(() -> strip.getAdapter().getItemCount() == nominatedRooms());
        click(strip.findViewHolderForAdapterPosition(0).itemView);
        AppTestSupport.waitFor(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privateRoomAsksPasswordAndRefusesEmptyOne() {
        // Nominating room 5 puts it in the strip. It has a password, so tapping it opens the
        // dialog.
        mServer.state().room(5).nominate = true;
        MainActivity activity = start();
        Dialog dialog = tapRoom(activity, 5);
        // With an empty password field, the dialog stays open and no presence is recorded, so no
        // join reached the server.
        click(dialog.findViewById(R.id.yes_tv));
        assertTrue(dialog.isShowing());
        assertNull(mServer.state().presence(AppTestSupport.USER_ID));

        ((EditText) dialog.findViewById(R.id.edit_et)).setText(mServer.state().room(5).pwd);
        click(dialog.findViewById(R.id.yes_tv));
        // The correct password closes the dialog, and room 5's screen then opens once the server
        // answers.
        assertFalse(dialog.isShowing());
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        VoiceRoomConfig config = (VoiceRoomConfig) shadowOf(activity).getNextStartedActivity().getSerializableExtra("data");
        assertEquals(5, config.t_id);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndOpensNothing() {
        mServer.state().room(5).nominate = true;
        MainActivity activity = start();
        Dialog dialog = tapRoom(activity, 5);
        ((EditText) dialog.findViewById(R.id.edit_et)).setText("0000");
        click(dialog.findViewById(R.id.yes_tv));
        // The toast shows the server's own error text for a wrong password.
        AppTestSupport.waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(mServer.state().presence(AppTestSupport.USER_ID));
    }

    @Test
    public void rankButtonOpensUsersRankedByGold() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.tv_rank));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), intent.getComponent().getClassName());
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        RecyclerView list = rank.findViewById(R.id.content_rv);
        // The rank list holds every user on the server. The first row is the one with the most
        // gold.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == mServer.state().users.size());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv);
        assertEquals("Leo", first.getText().toString());
    }

    @Test
    public void searchBarOpensUserSearch() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.linear_search));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("Li");
        click(search.findViewById(R.id.search_tv));
        RecyclerView list = search.findViewById(R.id.content_rv);
        // The query "Li" matches exactly one user.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv);
        assertEquals("Lily", name.getText().toString());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks from a posted task). */
    private static void click(View view) {
        view.performClick();
        // Idling runs the posted task that re-enables clicks, so the next click in the same test
        // is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the strip's room of that t_id; the password dialog that opens. */
    private Dialog tapRoom(MainActivity activity, int roomId) {
        RecyclerView strip = activity.findViewById(R.id.rec_horizontal);
        AppTestSupport.waitFor(() -> strip.getAdapter().getItemCount() == nominatedRooms());
        List<NewHomeTabBean> rooms = ((HomeHorizontalAdapter) strip.getAdapter()).getData();
        int position = 0;
        // No bounds check: if roomId is not in the strip, the loop ends in an
        // IndexOutOfBoundsException.
        while (rooms.get(position).t_id != roomId) {
            position++;
        }
        // A far item of the horizontal strip may not be laid out, so the test scrolls to it and
        // waits for its holder.
        strip.scrollToPosition(position);
        int target = position;
        AppTestSupport.waitFor(() -> strip.findViewHolderForAdapterPosition(target) != null);
        click(strip.findViewHolderForAdapterPosition(target).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The grid of home type position, once its page shows. */
    public static RecyclerView grid(ViewPager2 vp2, int position) {
        // Passing false switches without animation, so the page is bound without waiting for a
        // scroll.
        vp2.setCurrentItem(position, false);
        // Child 0 of a ViewPager2 is its internal RecyclerView, and each page is one of its
        // holders.
        RecyclerView pages = (RecyclerView) vp2.getChildAt(0);
        AppTestSupport.waitFor(() -> pages.findViewHolderForAdapterPosition(position) != null
                && pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rec_home_hot) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rec_home_hot);
    }

    private int nominatedRooms() {
        int n = 0;
        for (State.Room r : mServer.state().rooms) {
            if (r.nominate) n++;
        }
        return n;
    }

    /** Anchors of a home tab: typeId 0 the recommended ones. */
    private int anchors(int typeId) {
        int n = 0;
        for (State.User u : mServer.state().users) {
            // Only role 1 counts. Type 0 counts nominated anchors, and any other type counts
            // anchors listing that type in homeTypes.
            if (u.role == 1 && (typeId == 0 ? u.nominate : u.homeTypes.contains(typeId))) n++;
        }
        return n;
    }
}
