/*
 * Robolectric tests of the mine tab as MainActivity shows it, driven by a stub server whose state
 * each test edits before or between openings. openMineTab builds the activity, selects the third
 * tab and waits for the gold and ID views to fill. Tests then read views, click entries and check
 * the next started activity or the latest toast. comeBack replays the lifecycle so the tab fetches
 * again after a test changes server state, which is how label changes for certification and guild
 * status are observed.
 */
package com.cymevik.warmvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.AccountBalanceActivity;
import com.cymevik.warmvideo.activity.ApplyCompanyActivity;
import com.cymevik.warmvideo.activity.ApplyVerifyOneActivity;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.activity.ModifyUserInfoActivity;
import com.cymevik.warmvideo.activity.MyActorActivity;
import com.cymevik.warmvideo.activity.RankActivity;
import com.cymevik.warmvideo.activity.SetChargeActivity;
import com.cymevik.warmvideo.activity.SettingActivity;
import com.cymevik.warmvideo.activity.VipCenterActivity;
import com.cymevik.warmvideo.activity.WithDrawActivity;
import com.cymevik.warmvideo.newfunction.fragment.NewUserMineInforFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab as the app shows it: MainActivity, tab 2.
 */
@RunWith(RobolectricTestRunner.class)
public class MineNewFragmentTest {

    private StubServer mServer;
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void openMineTab() {
        // The controller is kept so that comeBack can later drive this same activity through a
        // stop and a restart.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        TabLayout tabs = mActivity.findViewById(R.id.main_tab);
        tabs.getTabAt(2).select();
        // Both views are filled from server answers, so waiting for non-empty text ensures the
        // user data has loaded before any assertion.
        AppTestSupport.waitFor(() -> text(R.id.gold_tv).length() > 0 && text(R.id.chat_number_tv).length() > 0);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
    }

    private String nextStarted() {
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        // Returns null when nothing was started. getNextStartedActivity also removes the intent it
        // returns, so each launch is seen only once.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheSignedInUserFromTheServer() {
        // Changed before the tab opens, so the first fetch already carries the new nickname and
        // the view must show the server's value.
        mServer.state().user(AppTestSupport.USER_ID).nickName = "Server Name";
        openMineTab();
        AppTestSupport.waitFor(() -> text(R.id.nick_name_tv).equals("Server Name"));
        assertEquals("ID:610001 | 复制", text(R.id.chat_number_tv));
        assertEquals("500", text(R.id.gold_tv));
        assertEquals("26岁", text(R.id.age_tv));
        assertEquals("深圳", text(R.id.tv_city));
        assertEquals(mActivity.getString(R.string.apply_actor), text(R.id.become_tv));
        assertEquals(mActivity.getString(R.string.apply_company), text(R.id.tv_union));
    }

    @Test
    public void pagesTheUsersWorksAndPrivateAlbum() {
        // A work owned by the signed-in user, so the works page's grid should hold exactly one
        // item.
        State.Video work = new State.Video();
        work.id = 50;
        work.userId = AppTestSupport.USER_ID;
        work.img = "/files/video-1.png";
        mServer.state().videos.add(work);
        openMineTab();
        ViewPager2 pager = mActivity.findViewById(R.id.viewpage);
        // albumSize gives -1 while the grid or its adapter is absent, so the wait keeps polling
        // until the page has bound its data.
        AppTestSupport.waitFor(() -> albumSize(pager) == 1);
        assertEquals("作品", ((TabLayout) mActivity.findViewById(R.id.tablayout)).getTabAt(0).getText());

        // Jumping to the second page without animation creates that page; with nothing private
        // seeded, it should show its empty image.
        pager.setCurrentItem(1, false);
        AppTestSupport.waitFor(this::privateAlbumSaysEmpty);
    }

    private static int albumSize(ViewPager2 pager) {
        RecyclerView album = pager.findViewById(R.id.rec_new_user_photo);
        // -1 marks the page as not ready yet; 0 would mean a loaded but empty album.
        return album == null || album.getAdapter() == null ? -1 : album.getAdapter().getItemCount();
    }

    /**
     * The private page (the pager's fragments belong to the activity) says it has nothing to show.
     */
    private boolean privateAlbumSaysEmpty() {
        // The pager's fragments sit in the activity's fragment manager. The position argument
        // tells the private page from the works page, and a page without a view is not created
        // yet, so the method returns false and the wait retries.
        for (Fragment f : mActivity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewUserMineInforFragment && f.getArguments().getInt("position") == 1 && f.getView() != null) {
                return f.getView().findViewById(R.id.img_nopic).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    @Test
    public void copiesTheIdToTheClipboard() {
        openMineTab();
        // Only the number is copied, without the prefix and the copy label that the view shows.
        click(R.id.chat_number_tv);
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("610001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(mActivity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivingTheRedPacketsAddsTheirGold() {
        openMineTab();
        // The badge turns visible only after the red-packet count arrives; the server reports two
        // packets.
        AppTestSupport.waitFor(() -> mActivity.findViewById(R.id.red_number_tv).getVisibility() == View.VISIBLE);
        assertEquals("2", text(R.id.red_number_tv));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.red_v).getVisibility());

        // Opening the dialog and tapping open receives both packets at once: gold rises from 500
        // to 550 and both badges hide.
        click(R.id.red_fl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.count_tv)).getText().toString());
        dialog.findViewById(R.id.open_iv).performClick();
        AppTestSupport.waitFor(() -> text(R.id.gold_tv).equals("550"));
        assertEquals("恭喜你！获得50金币", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mActivity.findViewById(R.id.red_number_tv).getVisibility());
        assertEquals(View.GONE, mActivity.findViewById(R.id.red_v).getVisibility());

        // With no packets left, the entry gives a toast instead of opening a dialog.
        click(R.id.red_fl);
        assertEquals(mActivity.getString(R.string.no_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        openMineTab();
        // The ids and screens arrays are paired by index. Each click must start exactly the
        // matching activity, and nextStarted removes it, so the next pair starts clean.
        int[] ids = {R.id.account_left_ll, R.id.can_use_ll, R.id.charge_tv, R.id.vip_tv, R.id.img_setting,
                R.id.img_ranking, R.id.tv_follow, R.id.become_tv};
        Class<?>[] screens = {AccountBalanceActivity.class, WithDrawActivity.class, ChargeActivity.class,
                VipCenterActivity.class, SettingActivity.class, RankActivity.class, ModifyUserInfoActivity.class,
                ApplyVerifyOneActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            assertEquals(screens[i].getName(), nextStarted());
        }
        // applying for a guild goes through the explaining dialog
        click(R.id.tv_union);
        // The latest dialog is the one the label click just opened; only its confirm starts the
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertEquals(ApplyCompanyActivity.class.getName(), nextStarted());
    }

    @Test
    public void theBecomeEntryFollowsTheCertification() {
        // verify 1 turns the entry into a price-setting link to SetChargeActivity. verify 0, read
        // after comeBack, gives the in-review label, which only shows a toast.
        mServer.state().user(AppTestSupport.USER_ID).verify = 1;
        openMineTab();
        AppTestSupport.waitFor(() -> text(R.id.become_tv).equals(mActivity.getString(R.string.set_money)));
        click(R.id.become_tv);
        assertEquals(SetChargeActivity.class.getName(), nextStarted());

        mServer.state().user(AppTestSupport.USER_ID).verify = 0;
        comeBack();
        AppTestSupport.waitFor(() -> text(R.id.become_tv).equals(mActivity.getString(R.string.actor_ing)));
        click(R.id.become_tv);
        assertEquals(mActivity.getString(R.string.actor_ing_des), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void theGuildEntryFollowsTheGuildState() {
        State.User me = mServer.state().user(AppTestSupport.USER_ID);
        // isGuild 1, 2 and 3 give three behaviours: 1 is in review and shows a toast, 2 opens
        // MyActorActivity, and 3 shows a toast and starts nothing.
        me.isGuild = 1;
        openMineTab();
        AppTestSupport.waitFor(() -> text(R.id.tv_union).equals(mActivity.getString(R.string.apply_company_ing)));
        click(R.id.tv_union);
        assertEquals(mActivity.getString(R.string.apply_company_ing_des), ShadowToast.getTextOfLatestToast());

        me.isGuild = 2;
        comeBack();
        AppTestSupport.waitFor(() -> text(R.id.tv_union).equals(mActivity.getString(R.string.my_company)));
        click(R.id.tv_union);
        assertEquals(MyActorActivity.class.getName(), nextStarted());

        // a guild that was stopped: same label, no screen
        me.isGuild = 3;
        // The label does not change between 2 and 3, so gold is raised to 501 to give the wait a
        // visible sign that the refetch after comeBack has landed.
        me.gold = 501;
        comeBack();
        AppTestSupport.waitFor(() -> text(R.id.gold_tv).equals("501"));
        click(R.id.tv_union);
        assertEquals(mActivity.getString(R.string.company_down), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /**
     * The user comes back to the tab from another screen.
     */
    private void comeBack() {
        // Pause, stop, restart, start and resume reproduce leaving for another screen and
        // returning, and the tests rely on this to reload the tab.
        mController.pause().stop().restart().start().resume();
    }
}
