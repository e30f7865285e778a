/*
 * Tests the call log screen's paging against the stub server. Pages of ten load at start and on
 * each load-more, a page shorter than ten stops further loading, and a refresh goes back to the
 * first page. With an account the server does not know, the answer is an error and the screen
 * shows the system error toast.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallListActivityTest {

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
    public void pagesTheCallLogTenAtATimeUntilAShortPage() {
        CallListActivity activity = Robolectric.setupActivity(CallListActivity.class);
        RecyclerView list = activity.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The first page loads when the activity starts, and ten rows mean a full page.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // the newest call, of 30 s, counts as a begun minute
        assertEquals("1分钟", ((TextView) list.getChildAt(0).findViewById(R.id.time_tv)).getText().toString());

        // autoLoadMore returns true when it begins a load. It is asserted before each wait so that
        // a refused load fails at once instead of timing out.
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(refresh.autoLoadMore());
        // The third page adds only 3 rows: 10 + 10 + 3 = 23.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 23);
        // the short page of 3 ends paging
        assertFalse(refresh.autoLoadMore());

        // The refresh reloads page one, so the 23 rows become 10, and paging is on again, as the
        // last assert shows.
        assertTrue(refresh.autoRefresh());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void anErrorAnswerShowsTheSystemErrorToast() {
        ChatUserInfo unknown = new ChatUserInfo();
        // An id the server has no user for. It is saved over the signed-in account before the
        // screen reads it.
        unknown.t_id = 99999;
        SharedPreferenceHelper.saveAccountInfo(RuntimeEnvironment.getApplication(), unknown);
        CallListActivity activity = Robolectric.setupActivity(CallListActivity.class);
        // Waits until some toast appears, then requires the latest one to be the system error
        // text.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.system_error), ShadowToast.getTextOfLatestToast());
    }
}
