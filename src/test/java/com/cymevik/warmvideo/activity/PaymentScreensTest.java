package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import billing.Billing;

/**
 * Recharge and VIP pay through the billing stand-in, which answers unpaid unless the test says
 * otherwise; the report screen sends its text.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        Billing.setPaidForTest(false);
        mServer.stop();
    }

    private static void chooseFirstAndPay(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.money_rv);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.go_pay_tv).performClick();
    }

    @Test
    public void rechargeEndsUnpaidAndLeavesTheGold() {
        ChargeActivity activity = Robolectric.setupActivity(ChargeActivity.class);
        chooseFirstAndPay(activity);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(500, mServer.state().user(AppTestSupport.USER_ID).gold);
    }

    @Test
    public void aPaidRechargeIsCreditedByTheServer() {
        Billing.setPaidForTest(true);
        ChargeActivity activity = Robolectric.setupActivity(ChargeActivity.class);
        chooseFirstAndPay(activity);
        AppTestSupport.waitFor(() -> mServer.state().user(AppTestSupport.USER_ID).gold == 560);
    }

    @Test
    public void vipEndsUnpaidUnlessPaid() {
        VipCenterActivity activity = Robolectric.setupActivity(VipCenterActivity.class);
        chooseFirstAndPay(activity);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(mServer.state().user(AppTestSupport.USER_ID).vip);

        Billing.setPaidForTest(true);
        activity.findViewById(R.id.go_pay_tv).performClick();
        AppTestSupport.waitFor(() -> mServer.state().user(AppTestSupport.USER_ID).vip);
    }

    @Test
    public void aReportIsSentForTheUserAndClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpinionActivity.class)
                .putExtra("t_cover_user_id", "10002");
        OpinionActivity activity = Robolectric.buildActivity(OpinionActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.content_et)).setText("spam");
        activity.findViewById(R.id.submit_tv).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals("10002", mServer.state().feedbacks.get(0).get("coverUserId"));
        assertTrue(mServer.state().feedbacks.get(0).get("content").contains("spam"));
    }
}
