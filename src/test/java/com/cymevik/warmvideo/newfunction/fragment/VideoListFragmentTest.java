/*
 * Robolectric tests of VideoListFragment's vertical video feed inside VideoPlayActivity. The feed
 * is reached by the app's own path: a profile opened from the start, its album's first item
 * tapped, and the started play activity taken over through AppTestSupport.started(). openFeed
 * stores the profile controller, the play controller, the activity and the feed's ViewPager2 in
 * fields. Each test calls openFeed after any server change that must be seen at load. holder and
 * player search only the pages currently attached, returning null for others, which is why tests
 * wait on them after moving the pager.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.EncryptUtils;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.ReportActivity;
import com.cymevik.warmvideo.activity.VipCenterActivity;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfoActivityTest;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;
import com.cymevik.warmvideo.newfunction.adapter.TiktokAdapter;
import com.cymevik.warmvideo.newfunction.unit.cache.PreloadManager;
import com.cymevik.warmvideo.newfunction.unit.cache.ProxyVideoCacheManager;
import com.dueeeke.videoplayer.player.VideoView;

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

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    /**
     * A fresh stub server for each test. Tests that change gold do so before openFeed.
     */
    private StubServer mServer;
    /**
     * Kept so a test can check that the profile survives after the call screen finishes the play
     * screen.
     */
    private ActivityController<NewUserInfo_Activity> mProfile;
    /**
     * Kept so tests can recreate, stop or restart the play screen.
     */
    private ActivityController<VideoPlayActivity> mPlay;
    private VideoPlayActivity mActivity;
    /**
     * Set by openFeed and set again after recreate, because the old activity's views are gone.
     */
    private ViewPager2 mPager;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theVideoOfTheWorksPlaysAndIsCountedOnce() {
        openFeed();
        TiktokAdapter.ViewHolder first = holder(0);
        assertEquals("Zoe", first.mNameTv.getText().toString());
        assertEquals("街拍", first.mTitleTv.getText().toString());
        assertTrue(player(0).isPlaying());
        assertEquals(View.GONE, first.mCoverIv.getVisibility());
        // Index 3 is file 4, the opened video. The wait passes once that file has one counted
        // view.
        AppTestSupport.waitFor(() -> mServer.state().videos.get(3).seeCount == 41);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPreloadsTheVideosAhead() {
        openFeed();
        mPager.setCurrentItem(7, false);
        // The first page has 8 items, so reaching page 7 loads the next page, for 13 in all.
        AppTestSupport.waitFor(() -> mPager.getAdapter().getItemCount() == 13 && player(7) != null);
        assertTrue(player(7).isPlaying());
        assertEquals("弹吉他", holder(7).mTitleTv.getText().toString());
        // The video after the one playing is expected to be fetched into the cache ahead of time.
        String next = mServer.baseUrl() + "/files/video-8.mp4";
        AppTestSupport.waitFor(() -> ProxyVideoCacheManager.isCached(mActivity, next));
        // A cached URL plays from a local file under video-cache whose name is the MD5 of that
        // URL.
        assertEquals(Uri.fromFile(new File(mActivity.getCacheDir(), "video-cache/" + EncryptUtils.encryptMD5ToString(next))).toString(),
                PreloadManager.getInstance(mActivity).getPlayUrl(next));
    }

    @Test
    public void backOnTheFirstVideoItsOwnAuthorIsFollowed() {
        openFeed();
        mPager.setCurrentItem(2, false);
        // Page 2 belongs to another author, so the follow below must target page 0's author and
        // not the last page bound.
        AppTestSupport.waitFor(() -> player(2) != null && holder(2).mNameTv.getText().toString().equals("Lily"));
        mPager.setCurrentItem(0, false);
        AppTestSupport.waitFor(() -> player(0) != null);
        holder(0).mFocusFl.performClick();
        // The follow button is hidden once the server accepts the follow.
        AppTestSupport.waitFor(() -> holder(0).mFocusFl.getVisibility() == View.INVISIBLE);
        assertTrue(mServer.state().user(AppTestSupport.USER_ID).follows.contains(10005));
    }

    @Test
    public void theAvatarOpensTheAnchorsPage() {
        openFeed();
        holder(0).mSmallHeadIv.performClick();
        Intent started = nextStarted();
        assertEquals(NewUserInfo_Activity.class.getName(), started.getComponent().getClassName());
        // 10005 is the author of the opened video.
        assertEquals(10005, started.getIntExtra("actor_id", 0));
    }

    @Test
    public void aRecreatedPlayScreenPlaysItsVideoAgain() {
        openFeed();
        // Recreating replaces the activity, so the activity and pager fields are taken again from
        // the controller.
        mPlay.recreate();
        mActivity = mPlay.get();
        mPager = mActivity.findViewById(R.id.vp2);
        AppTestSupport.waitFor(() -> player(0) != null && holder(0).mNameTv.length() > 0);
        assertEquals("街拍", holder(0).mTitleTv.getText().toString());
    }

    @Test
    public void eachPageCountsAViewOfItsOwnVideo() {
        openFeed();
        // page 1: the feed's newest, Zoe's 早安 (5)
        mPager.setCurrentItem(1, false);
        // Index 4 is file 5. Its count goes up while file 4 stays at 41, so only the shown page's
        // video is counted.
        AppTestSupport.waitFor(() -> mServer.state().videos.get(4).seeCount == 61);
        assertEquals(41, mServer.state().videos.get(3).seeCount);
    }

    @Test
    public void backFromAnotherPlayScreenTheShownPagesAuthorIsFollowed() {
        openFeed();
        // page 6: Ava's 跳舞 (6)
        mPager.setCurrentItem(6, false);
        AppTestSupport.waitFor(() -> player(6) != null && holder(6).mNameTv.getText().toString().equals("Ava"));
        // another play screen (Zoe's) hands on its actor, and goes
        mPlay.pause().stop();
        VideoListFragment.mActorId = 10005;
        mPlay.restart().start().resume();
        holder(6).mFocusFl.performClick();
        AppTestSupport.waitFor(() -> holder(6).mFocusFl.getVisibility() == View.INVISIBLE);
        assertTrue(mServer.state().user(AppTestSupport.USER_ID).follows.contains(10004));
    }

    @Test
    public void aGiftTakesGold() {
        openFeed();
        Dialog dialog = openGiftDialog();
        dialog.findViewById(R.id.reward_tv).performClick();
        // 490 is the starting gold less the rose's 10.
        AppTestSupport.waitFor(() -> mServer.state().user(AppTestSupport.USER_ID).gold == 490);
        AppTestSupport.waitFor(() -> mActivity.getString(R.string.reward_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGiftBeyondTheGoldIsRefusedAndTheChargeButtonOpensCharging() {
        // 5 gold is below the rose's 10.
        mServer.state().user(AppTestSupport.USER_ID).gold = 5;
        openFeed();
        Dialog dialog = openGiftDialog();
        dialog.findViewById(R.id.reward_tv).performClick();
        assertEquals(mActivity.getString(R.string.gold_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.charge_tv).performClick();
        assertEquals(ChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The refused gift takes no gold.
        assertEquals(5, mServer.state().user(AppTestSupport.USER_ID).gold);
    }

    @Test
    public void theCallButtonStartsTheCallOnceTheServerLinksIt() {
        openFeed();
        holder(0).mVideoChatTv.performClick();
        // The call screen is started through the application, so the test watches the
        // application's shadow and waits for the server to link the call.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = nextStarted();
        assertEquals(TRTCVideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10005", started.getStringExtra("actor_id"));
        // Exactly one link is made, and its room id is handed to the call screen.
        assertEquals(1, mServer.state().links.size());
        assertEquals(String.valueOf(mServer.state().links.get(0).roomId), started.getStringExtra("room_id"));
        // the call ends into the profile the video was opened from
        assertTrue(mActivity.isFinishing());
        assertFalse(mProfile.get().isFinishing());
    }

    @Test
    public void aCallWithoutTheGoldForAMinuteOpensTheChargePrompt() {
        // This gold is set too low for the call, so a charge prompt appears instead of a link.
        mServer.state().user(AppTestSupport.USER_ID).gold = 30;
        openFeed();
        holder(0).mVideoChatTv.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        // The first dialog's yes button leads to an AlertDialog, whose positive button opens
        // charging.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The start of the charge screen is posted, so the main looper runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No link is made while the gold is short.
        assertTrue(mServer.state().links.isEmpty());
    }

    @Test
    public void reportOpensTheReportScreenWhichSendsTheReport() {
        openFeed();
        holder(0).mComplainIv.performClick();
        // The report menu is a PopupWindow, so it is found through the application shadow rather
        // than through ShadowDialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.report_tv).performClick();
        Intent started = nextStarted();
        assertEquals(10005, started.getIntExtra("actor_id", 0));

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        ((EditText) report.findViewById(R.id.content_et)).setText("骚扰");
        report.findViewById(R.id.submit_tv).performClick();
        AppTestSupport.waitFor(report::isFinishing);
        // The first feedback stored is this report, with the reporter, the reported actor and the
        // text.
        Map<String, String> sent = mServer.state().feedbacks.get(0);
        assertEquals(String.valueOf(AppTestSupport.USER_ID), sent.get("userId"));
        assertEquals("10005", sent.get("coverUserId"));
        assertEquals("骚扰", sent.get("content"));
    }

    @Test
    public void theVipEntryOfTheWeChatPromptOpensTheVipCentre() {
        openFeed();
        holder(0).mWeChatFl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.update_iv).performClick();
        assertEquals(VipCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private Dialog openGiftDialog() {
        holder(0).mGiftIv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView gold = dialog.findViewById(R.id.gold_tv);
        RecyclerView gifts = dialog.findViewById(R.id.gift_rv);
        AppTestSupport.waitFor(() -> gold.length() > 0 && gifts.getChildCount() > 0);
        // the first gift: a rose of 10 gold
        ((ViewGroup) gifts.getChildAt(0).findViewById(R.id.content_gl)).getChildAt(0).performClick();
        return dialog;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the start: Zoe's profile, her 作品, her video 街拍 (4): the play screen, its video and the feed's first page in. */
    private void openFeed() {
        mProfile = NewUserInfoActivityTest.zoesProfileFromTheStart();
        // Album page 0, row 0 is the video whose tap starts the play screen.
        NewUserInfoActivityTest.albumPage(mProfile.get(), 0).<RecyclerView>findViewById(R.id.rec_new_user_photo)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        // started() takes over the activity that the tap started, so it runs as a live controller.
        mPlay = AppTestSupport.started();
        mActivity = mPlay.get();
        AppTestSupport.waitFor(() -> mActivity.findViewById(R.id.vp2) != null);
        mPager = mActivity.findViewById(R.id.vp2);
        // The first page of the feed has 8 items. The name being filled shows that page 0 is
        // bound.
        AppTestSupport.waitFor(() -> mPager.getAdapter().getItemCount() == 8 && player(0) != null
                && holder(0).mNameTv.length() > 0);
    }

    private TiktokAdapter.ViewHolder holder(int position) {
        RecyclerView pages = (RecyclerView) mPager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The holder is read from each page view's tag. Children are in layout order, so each
            // holder is matched by its own mPosition.
            TiktokAdapter.ViewHolder holder = (TiktokAdapter.ViewHolder) pages.getChildAt(i).getTag();
            if (holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    /** The player, when it sits in the page at position. */
    private VideoView player(int position) {
        TiktokAdapter.ViewHolder holder = holder(position);
        if (holder == null || holder.mPlayerContainer.getChildCount() == 0) {
            return null;
        }
        View child = holder.mPlayerContainer.getChildAt(0);
        // Returns null when the container holds something other than a VideoView.
        return child instanceof VideoView ? (VideoView) child : null;
    }
}
