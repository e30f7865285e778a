/*
 * Tests the guild application form. setUp fills every text field and answers the image picker with
 * a temporary file. One test checks that submitting with the agreement ticked records the guild on
 * the stub server and closes the screen. The other checks that submitting without the tick only
 * shows a toast.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyCompanyActivityTest {

    private StubServer mServer;
    private ApplyCompanyActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServerAndSignIn();
        mActivity = Robolectric.setupActivity(ApplyCompanyActivity.class);
        type(R.id.company_name_et, "月光公会");
        type(R.id.apply_name_et, "张三");
        type(R.id.contact_et, "13800000000");
        type(R.id.apply_count_et, "5");
        type(R.id.id_card_et, "110101199001011234");
        // The picked file holds only its name as bytes, not image data.
        ApplyVerifyOneActivityTest.pick(mActivity, R.id.upload_head_img_ll, ApplyVerifyOneActivityTest.image("card"));
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks turn on again before the next test clears the queue
        shadowOf(Looper.getMainLooper()).idle();
        mServer.stop();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheGuildApplication() {
        // The tick is set by a click. Idling lets ButterKnife's posted reset run, so the submit
        // click that follows is not swallowed by the debounce.
        mActivity.findViewById(R.id.agree_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mActivity.findViewById(R.id.share_now_tv).performClick();
        // Waits through the upload and the submit request until the activity closes itself.
        AppTestSupport.waitFor(mActivity::isFinishing);
        State.User me = mServer.state().user(AppTestSupport.USER_ID);
        // isGuild goes from 0 to 1, and guildId then names the stored guild record.
        assertEquals(1, me.isGuild);
        assertEquals("月光公会", mServer.state().guild(me.guildId).name);
        assertEquals(mActivity.getString(R.string.apply_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementMustBeTicked() {
        // Without the tick the click is refused on the device, so no request is sent, nothing
        // needs to be awaited, and isGuild stays 0.
        mActivity.findViewById(R.id.share_now_tv).performClick();
        assertEquals(mActivity.getString(R.string.please_agree_company), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mServer.state().user(AppTestSupport.USER_ID).isGuild);
    }
}
