/*
 * Robolectric tests of NewManFragment, hosted in FragmentHostActivity against the stub server. The
 * list of new anchors loads in pages, more is loaded through the refresh layout, and tapping a row
 * opens that anchor's profile. A refresh that comes back empty or fails must leave the list as it
 * was and let the next refresh start.
 */
package com.cymevik.warmvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewManFragmentTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static FragmentHostActivity host() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", NewManFragment.class.getName());
        // setup runs the host through create, start and resume, so the fragment is attached and
        // its first request is sent before the test reads views.
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    @Test
    public void pagesTheNewAnchorsAndOpensOne() {
        // 4 seeded anchors and 8 newer ones
        for (int i = 1; i <= 8; i++) {
            State.User u = new State.User();
            u.id = 20000 + i;
            u.nickName = "New" + i;
            // Role 1 makes these users anchors, so they join the four seeded ones in the list.
            u.role = 1;
            mServer.state().users.add(u);
        }
        FragmentHostActivity activity = host();
        RecyclerView list = activity.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Four seeded and eight added anchors make twelve. The first page holds ten, autoLoadMore
        // adds the last two, and a further load is then refused.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(refresh.autoLoadMore());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());

        // Position 0 is user 20008, the highest id added, so the newest is first. The tap opens
        // NewUserInfo_Activity with that id as actor_id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity", open.getComponent().getClassName());
        assertEquals(20008, open.getIntExtra("actor_id", 0));
    }

    @Test
    public void aFailedRefreshEndsTheRefresh() {
        FragmentHostActivity activity = host();
        RecyclerView list = activity.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);

        // a success answer without a page, then no answer at all
        mServer.register("getNewCompereList", p -> StubServer.ok(null));
        assertTrue(refresh.autoRefresh());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // With the server stopped, the next refresh gets no answer at all.
        mServer.stop();
        assertTrue(refresh.autoRefresh());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(refresh.autoRefresh());
    }
}
