/*
 * Runs the recharge and VIP screens through their pay button and checks the server afterwards.
 * Billing.setPaidForTest decides whether a purchase completes. tearDown resets that flag so a paid
 * setting never carries into the next test.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

import billing.Billing;

/**
 * Recharge and VIP pay through the billing stand-in, which answers unpaid unless the test says
 * otherwise.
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
        // The paid flag is static, so it is reset here before the next test starts.
        Billing.setPaidForTest(false);
        mServer.stop();
    }

    private static void chooseFirstAndPay(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.money_rv);
        // Waits for both adapter items and laid-out children, because the click needs a real row
        // view at index 0.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The first option is chosen before go_pay_tv is pressed; the pay button acts on the
        // current choice.
        activity.findViewById(R.id.go_pay_tv).performClick();
    }

    @Test
    public void rechargeEndsUnpaidAndLeavesTheGold() {
        ChargeActivity activity = Robolectric.setupActivity(ChargeActivity.class);
        chooseFirstAndPay(activity);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // An unpaid purchase ends in the pay_fail toast, and the balance stays at 500.
        assertEquals(activity.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(500, mServer.state().user(AppTestSupport.USER_ID).gold);
    }

    @Test
    public void aPaidRechargeIsCreditedByTheServer() {
        Billing.setPaidForTest(true);
        ChargeActivity activity = Robolectric.setupActivity(ChargeActivity.class);
        chooseFirstAndPay(activity);
        // The server credits the first recharge option: 500 + 60 = 560.
        AppTestSupport.waitFor(() -> mServer.state().user(AppTestSupport.USER_ID).gold == 560);
    }

    @Test
    public void vipEndsUnpaidUnlessPaid() {
        VipCenterActivity activity = Robolectric.setupActivity(VipCenterActivity.class);
        chooseFirstAndPay(activity);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        // An unpaid VIP purchase leaves vip false.
        assertFalse(mServer.state().user(AppTestSupport.USER_ID).vip);

        Billing.setPaidForTest(true);
        // The earlier choice is still selected, so pressing pay again with the flag on completes
        // the same VIP option.
        activity.findViewById(R.id.go_pay_tv).performClick();
        AppTestSupport.waitFor(() -> mServer.state().user(AppTestSupport.USER_ID).vip);
    }
}
