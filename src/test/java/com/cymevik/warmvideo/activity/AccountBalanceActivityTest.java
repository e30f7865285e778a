/*
 * Checks the gold balance screen against the stub server: after one spending entry is added for
 * the signed-in user, the screen must show the reduced balance and list the three entries with the
 * newest first.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {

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
    public void showsTheGoldAndItsChangesNewestFirst() {
        // Added before the screen loads, so this spend of 30 is the newest entry and lowers the
        // balance by 30.
        mServer.state().addGold(AppTestSupport.USER_ID, -30, "视频聊天");
        AccountBalanceActivity activity = Robolectric.setupActivity(AccountBalanceActivity.class);
        RecyclerView list = activity.findViewById(R.id.content_rv);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("470", ((TextView) activity.findViewById(R.id.gold_tv)).getText().toString());
        // Measured and laid out here so the list has created its rows before getChildAt reads
        // them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("视频聊天", ((TextView) list.getChildAt(0).findViewById(R.id.detail_tv)).getText().toString());
        assertEquals("-30", ((TextView) list.getChildAt(0).findViewById(R.id.value_tv)).getText().toString());
        // Row 2 is the oldest of the three, a credit, shown with a plus sign.
        assertEquals("+600", ((TextView) list.getChildAt(2).findViewById(R.id.value_tv)).getText().toString());
    }
}
