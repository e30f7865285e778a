/*
 * Checks an anchor's price settings. The screen loads 10002's prices from the StubServer, lets one
 * be changed through an input dialog, and on submit saves it to the server and closes. The test
 * clicks through each step, running the main looper between dialog steps so handlers take effect.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetChargeActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks turn on again before the next test clears the queue
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the looper has drained, so no queued work runs against a stopped server.
        mServer.stop();
    }

    private static String text(SetChargeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnchorSavesNewPrices() {
        // Saves 10002 as the local account, with t_role 1, so the screen loads and saves that
        // anchor's prices rather than the default user's.
        ChatUserInfo anchor = new ChatUserInfo();
        anchor.t_id = 10002;
        anchor.t_role = 1;
        SharedPreferenceHelper.saveAccountInfo(RuntimeEnvironment.getApplication(), anchor);
        SetChargeActivity activity = Robolectric.setupActivity(SetChargeActivity.class);
        // Prices arrive asynchronously: video 30, and 100 for we_chat_tv.
        AppTestSupport.waitFor(() -> text(activity, R.id.video_chat_tv).equals("30"));
        assertEquals("100", text(activity, R.id.we_chat_tv));

        activity.findViewById(R.id.video_chat_rl).performClick();
        // Lets the click show its AlertDialog before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's custom view is the EditText for the new price.
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("45");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's handler so video_chat_tv shows 45 before submit.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45", text(activity, R.id.video_chat_tv));

        activity.findViewById(R.id.submit_tv).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        State.User lily = mServer.state().user(10002);
        // Only the video price changed, to 45. The text price stays at 2.
        assertEquals(45, lily.videoGold);
        assertEquals(2, lily.textGold);
        // The success toast accompanies the screen finishing.
        assertEquals(activity.getString(R.string.set_charge_success), ShadowToast.getTextOfLatestToast());
    }
}
