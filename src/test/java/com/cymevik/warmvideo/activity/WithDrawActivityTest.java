/*
 * Robolectric tests of the withdrawal screen, run against a stub server. Each test signs in, gives
 * the user 300 withdrawable gold, opens WithDrawActivity and waits until that balance shows before
 * it acts. The tests then check both the views and the stub server's records, so a change to the
 * screen or to the server's rules surfaces here.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    private StubServer mServer;
    private State.User mMe;
    private WithDrawActivity mActivity;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mMe = mServer.state().user(AppTestSupport.USER_ID);
        // Set before the activity starts so that its first balance request returns 300. The wait
        // below makes sure that answer is on screen before any test edits a field.
        mMe.extractGold = 300;
        mActivity = Robolectric.setupActivity(WithDrawActivity.class);
        AppTestSupport.waitFor(() -> text(R.id.gold_tv).equals("300"));
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks turn on again before the next test clears the queue
        shadowOf(Looper.getMainLooper()).idle();
        mServer.stop();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        // Idling the main looper runs the tasks the click handler posted, so their toasts and view
        // changes are visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawsGoldToTheBoundAccount() {
        assertEquals("tester@example.com", text(R.id.nick_name_tv));
        ((EditText) mActivity.findViewById(R.id.et_money)).setText("100");
        // The amount preview follows the typed gold: 100 gold shows ¥10.00, which is ten gold per
        // yuan, printed with two decimals.
        assertEquals("到账金额：¥10.00", text(R.id.tv_getmoney));
        click(R.id.with_draw_tv);
        AppTestSupport.waitFor(() -> text(R.id.gold_tv).equals("200"));
        assertEquals(mActivity.getString(R.string.with_draw_success), ShadowToast.getTextOfLatestToast());
        // The shown balance and the server record both drop by the 100 withdrawn, and exactly one
        // withdrawal is stored.
        assertEquals(200, mMe.extractGold);
        assertEquals(1, mServer.state().withdrawals.size());
    }

    @Test
    public void theServerRefusesMoreThanTheBalance() {
        ((EditText) mActivity.findViewById(R.id.et_money)).setText("301");
        click(R.id.with_draw_tv);
        // 301 is one more than the balance. The refusal comes back in the server's answer, so the
        // test waits for the toast, then checks that nothing was deducted.
        AppTestSupport.waitFor(() -> "可提现金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300, mMe.extractGold);
        assertEquals("300", text(R.id.gold_tv));
    }

    @Test
    public void anotherWayNeedsItsOwnAccount() {
        // Choosing the other way shows the no-account hint. A withdrawal there is refused at once
        // with a toast, so no wait is needed.
        click(R.id.we_chat_ll);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.no_account_tv).getVisibility());
        ((EditText) mActivity.findViewById(R.id.et_money)).setText("100");
        click(R.id.with_draw_tv);
        assertEquals(mActivity.getString(R.string.please_bind_account), ShadowToast.getTextOfLatestToast());

        // Binding goes through a dialog. Confirm sends the account and the real name, and the wait
        // covers the round trip that fills in the account view.
        click(R.id.bind_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.account_et)).setText("wx-tester");
        ((EditText) dialog.findViewById(R.id.real_name_et)).setText("张三");
        dialog.findViewById(R.id.confirm_tv).performClick();
        AppTestSupport.waitFor(() -> text(R.id.nick_name_tv).equals("wx-tester"));
        assertEquals(View.GONE, mActivity.findViewById(R.id.no_account_tv).getVisibility());
        // the 支付宝 account stays as it was
        click(R.id.alipay_ll);
        assertEquals("tester@example.com", text(R.id.nick_name_tv));
    }
}
