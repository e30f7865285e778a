/*
 * Robolectric tests of the profile screen NewUserInfo_Activity against the stub server, opened
 * through the home grid the way a user would or directly with an actor_id extra. Helpers open a
 * profile and wait for the nickname, select an album page and wait for its grid or placeholder,
 * and read the next started activity from the application. Tests cover the shown data, following,
 * chat, video calls, room joining with and without a password, gifts and reports, checked on both
 * the views and the server state. zoesProfileFromTheStart and albumPage are public and static so
 * other tests can reuse them.
 */
package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChatActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.activity.OpinionActivity;
import com.cymevik.warmvideo.activity.PhotoActivity;
import com.cymevik.warmvideo.bean.model.VoiceRoomConfig;
import com.cymevik.warmvideo.newfunction.dialog.EditDialog;
import com.cymevik.warmvideo.newfunction.fragment.HomeTabTest;
import com.cymevik.warmvideo.newfunction.fragment.NewUserInfoFragment;
import com.cymevik.warmvideo.newfunction.fragment.VideoListFragment;
import com.google.android.material.tabs.TabLayout;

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

@RunWith(RobolectricTestRunner.class)
public class NewUserInfoActivityTest {

    private StubServer mServer;
    /**
     * The stub server's state; tests both seed it and read results from it.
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

    /** From the start: the home grid's card of Zoe (10005), scrolled to, opens her profile, once it shows her. */
    public static ActivityController<NewUserInfo_Activity> zoesProfileFromTheStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes the grid of home pager page 1 through HomeTabTest's helper.
        RecyclerView grid = HomeTabTest.grid(main.findViewById(R.id.vp2), 1);
        // The grid only lays out visible rows, so each poll scrolls to the end until a bound row
        // with the wanted name appears; this also keeps polling while the list is still loading.
        AppTestSupport.waitFor(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return zoesCard(grid) != null;
        });
        zoesCard(grid).performClick();
        // Takes the controller of the activity the card click started, then waits until it shows
        // user 10005.
        ActivityController<NewUserInfo_Activity> profile = AppTestSupport.started();
        AppTestSupport.waitFor(() -> text(profile.get(), R.id.nick_tv).equals("Zoe"));
        return profile;
    }

    private static View zoesCard(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only laid-out children are searched, which is why the caller scrolls; null means the
            // row is not bound yet.
            if ("Zoe".equals(((TextView) grid.getChildAt(i).findViewById(R.id.name_tv)).getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aProfileStaysItsUsersAfterTheRoomDetour() {
        ActivityController<NewUserInfo_Activity> zoe = zoesProfileFromTheStart();
        // another profile (Lily's, as the room host's card opens it) hands on its actor, and goes
        zoe.pause().stop();
        // The static mActorId is set to another user while this profile is stopped. After resume,
        // the profile must still load and follow user 10005.
        VideoListFragment.mActorId = 10002;

        // The rename proves that resume fetched user 10005 again, and the follow must be recorded
        // for 10005.
        mState.user(10005).nickName = "Zoe K";
        zoe.restart().start().resume();
        AppTestSupport.waitFor(() -> text(zoe.get(), R.id.nick_tv).equals("Zoe K"));
        zoe.get().findViewById(R.id.tv_follow).performClick();
        AppTestSupport.waitFor(() -> mState.user(10001).follows.contains(10005));
    }

    @Test
    public void aRecreatedProfileHoldsOneProfilePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserInfo_Activity.class).putExtra("actor_id", 10002);
        ActivityController<NewUserInfo_Activity> controller = Robolectric.buildActivity(NewUserInfo_Activity.class, intent).setup();
        // A wait that is always true lets the first load's queued work run before the activity is
        // recreated.
        AppTestSupport.waitFor(() -> true);
        // After recreate, restored fragments and any newly added ones share one fragment manager,
        // so counting NewUserInfoFragment instances catches a duplicate page.
        NewUserInfo_Activity activity = controller.recreate().get();
        int pages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewUserInfoFragment) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void theCopyButtonCopiesTheShownId() {
        NewUserInfo_Activity zoe = zoesProfileFromTheStart().get();
        assertEquals("ID:610005 | 复制", text(zoe, R.id.tv_copy_id));
        zoe.findViewById(R.id.tv_copy_id).performClick();
        ClipboardManager cm = (ClipboardManager) zoe.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("610005", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAlbumImageOpensFullScreen() {
        NewUserInfo_Activity zoe = zoesProfileFromTheStart().get();
        RecyclerView works = albumPage(zoe, 0).findViewById(R.id.rec_new_user_photo);
        // Zoe's album: videos 4, 5 and 9, then the image 13
        works.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The image at index 3 opens PhotoActivity with the full URL, which is the server base
        // plus the file path.
        PhotoActivity photo = AppTestSupport.<PhotoActivity>started().get();
        assertEquals(mServer.baseUrl() + "/files/photo-13.png", photo.getIntent().getStringExtra("image_url"));
    }

    /** Opens the profile of actorId as the video feed and the voice room do, once the user's data is in. */
    private NewUserInfo_Activity open(int actorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserInfo_Activity.class);
        intent.putExtra("actor_id", actorId);
        NewUserInfo_Activity activity = Robolectric.buildActivity(NewUserInfo_Activity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> text(activity, R.id.nick_tv).length() > 0);
        return activity;
    }

    private static String text(NewUserInfo_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The album grid of pager page position, once its answer is in. */
    public static View albumPage(NewUserInfo_Activity activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.viewpage)).setCurrentItem(position, false);
        AppTestSupport.waitFor(() -> {
            // FragmentStateAdapter tags its fragments "f" plus the item id, and here the id is the
            // position. The page is ready when its grid has items or its empty image shows.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (page == null || page.getView() == null) return false;
            RecyclerView grid = page.getView().findViewById(R.id.rec_new_user_photo);
            return grid.getAdapter().getItemCount() > 0
                    || page.getView().findViewById(R.id.img_nopic).getVisibility() == View.VISIBLE;
        });
        // Looked up again after the wait, because the fragment may not have existed when the wait
        // began.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private Intent nextStarted(NewUserInfo_Activity activity) {
        // Reads from the application's shadow, which records starts made from any activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndTheAlbumPages() {
        // The second seeded video is marked private, and the private page of 10002 is then
        // expected to hold exactly one item. The public count is computed from the same state.
        mState.videos.get(1).isPrivate = 1;
        NewUserInfo_Activity activity = open(10002);
        assertEquals("Lily", text(activity, R.id.nick_tv));
        assertEquals("22岁", text(activity, R.id.age_tv));
        assertEquals("上海", text(activity, R.id.tv_address));
        assertEquals("唱歌给你听", text(activity, R.id.tv_signature));
        assertEquals("ID:610002 | 复制", text(activity, R.id.tv_copy_id));
        assertEquals("已关注", text(activity, R.id.tv_follow));
        // The avatar loads asynchronously, so the test waits for its drawable.
        AppTestSupport.waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_icon)).getDrawable() != null);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("作品", tabs.getTabAt(0).getText().toString());
        assertEquals("私密", tabs.getTabAt(1).getText().toString());

        int publicCount = 0;
        for (State.Video v : mState.videos) {
            // The same rule the works page is expected to apply: owned by 10002 and not private.
            if (v.userId == 10002 && v.isPrivate == 0) publicCount++;
        }
        RecyclerView publicGrid = albumPage(activity, 0).findViewById(R.id.rec_new_user_photo);
        assertEquals(publicCount, publicGrid.getAdapter().getItemCount());
        RecyclerView privateGrid = albumPage(activity, 1).findViewById(R.id.rec_new_user_photo);
        assertEquals(1, privateGrid.getAdapter().getItemCount());
    }

    @Test
    public void emptyAlbumShowsThePlaceholder() {
        NewUserInfo_Activity activity = open(10006);
        View page = albumPage(activity, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_nopic).getVisibility());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rec_new_user_photo)).getAdapter().getItemCount());
    }

    @Test
    public void followThenUnfollowChangesTheServer() {
        NewUserInfo_Activity activity = open(10004);
        TextView follow = activity.findViewById(R.id.tv_follow);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        // Each tap toggles the follow, and the label changes only after the server answers. Both
        // states are awaited and then checked in the follow set of 10001, the signed-in user.
        AppTestSupport.waitFor(() -> follow.getText().toString().equals("已关注"));
        assertTrue(mState.user(10001).follows.contains(10004));
        follow.performClick();
        AppTestSupport.waitFor(() -> follow.getText().toString().equals("+ 关注"));
        assertFalse(mState.user(10001).follows.contains(10004));
    }

    @Test
    public void messageOpensTheChat() {
        NewUserInfo_Activity activity = open(10002);
        activity.findViewById(R.id.message_iv).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The chat intent carries the actor id as an int, while the signed-in id goes as a string.
        assertEquals(10002, intent.getIntExtra("actor_id", 0));
        assertEquals("Lily", intent.getStringExtra("title"));
        assertEquals(mState.url(mState.user(10002).handImg), intent.getStringExtra("user_head_url"));
        assertEquals("10001", intent.getStringExtra("mine_id"));
    }

    @Test
    public void callStartsTheVideoCallWhenTheServerLinks() {
        NewUserInfo_Activity activity = open(10002);
        activity.findViewById(R.id.video_chat_fl).performClick();
        // peek leaves the intent in place, so the wait does not consume it before nextStarted
        // reads it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(TRTCVideoCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10002", intent.getStringExtra("actor_id"));
        assertEquals("10001", intent.getStringExtra("mId"));
        assertEquals(1, mState.links.size());
        // The call creates one link on the server, and the room id passed on is that link's.
        assertEquals(String.valueOf(mState.links.get(0).roomId), intent.getStringExtra("room_id"));
    }

    @Test
    public void callToABusyAnchorOnlyTellsSo() {
        // For 10003 the server reports the anchor busy, which gives only a toast: no screen and no
        // link.
        NewUserInfo_Activity activity = open(10003);
        activity.findViewById(R.id.video_chat_fl).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("对方忙碌中", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
        assertTrue(mState.links.isEmpty());
    }

    @Test
    public void joiningTheUsersRoomRunsTheJoinChain() {
        NewUserInfo_Activity activity = open(10002);
        // The room card shows only when the user is in a room. Clicking it runs the join requests,
        // ending with VoiceChaerRoomActivity and a presence for 10001 in room 1.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.cons_big).getVisibility() == View.VISIBLE);
        assertEquals("午夜电台", text(activity, R.id.tv_toom_name));
        activity.findViewById(R.id.Constraint).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(VoiceChaerRoomActivity.class.getName(), intent.getComponent().getClassName());
        VoiceRoomConfig config = (VoiceRoomConfig) intent.getSerializableExtra("data");
        assertEquals(100001, config.roomId);
        assertEquals(1, config.t_id);
        assertEquals("10001", config.userId);
        assertEquals(mState.presence(10001).hisId, config.hisId);
        assertEquals(1, mState.presence(10001).roomId);
    }

    @Test
    public void lockedRoomAsksForThePasswordAndAWrongOneKeepsYouOut() {
        // A presence for 10004 in room 5 with status 1 makes the room ask for a password, so the
        // click opens an EditDialog.
        State.Presence p = new State.Presence();
        p.userId = 10004;
        p.roomId = 5;
        p.status = 1;
        mState.presence.add(p);
        NewUserInfo_Activity activity = open(10004);
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.cons_big).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.Constraint).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditDialog);
        ((EditText) dialog.findViewById(R.id.edit_et)).setText("0000");
        dialog.findViewById(R.id.yes_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("房间密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the signed-in user out: no activity is started and no presence is
        // recorded.
        assertNull(nextStarted(activity));
        assertNull(mState.presence(10001));
    }

    @Test
    public void giftTakesGold() {
        NewUserInfo_Activity activity = open(10002);
        Fragment info = activity.getSupportFragmentManager().findFragmentByTag(NewUserInfoFragment.class.getName());
        // The gift list is read by reflection from mGiftBeans, and the wait makes sure it has
        // arrived before the dialog opens.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(info, "mGiftBeans") != null);
        activity.findViewById(R.id.gift_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> dialog.findViewById(R.id.gold_tv).getVisibility() == View.VISIBLE);
        RecyclerView pages = dialog.findViewById(R.id.gift_rv);
        ((ViewGroup) pages.getChildAt(0).findViewById(R.id.content_gl)).getChildAt(1).performClick();
        dialog.findViewById(R.id.reward_tv).performClick();
        AppTestSupport.waitFor(() -> mState.user(10001).gold == 500 - 52);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(860 + 52, mState.user(10002).extractGold);
    }

    @Test
    public void reportOpensTheOpinionScreen() {
        NewUserInfo_Activity activity = open(10002);
        activity.findViewById(R.id.tv_complaint).performClick();
        Intent intent = nextStarted(activity);
        assertNotNull(intent);
        assertEquals(OpinionActivity.class.getName(), intent.getComponent().getClassName());
        // The reported user's id is passed as a string extra.
        assertEquals("10002", intent.getStringExtra("t_cover_user_id"));
    }
}
