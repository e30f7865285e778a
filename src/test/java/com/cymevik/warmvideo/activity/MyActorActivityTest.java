/*
 * Checks the guild anchor list. With guild fields set on the signed-in user, the screen loads the
 * guild's anchors and totals from the StubServer. Without them, the request fails and the screen
 * shows the system_error toast.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class MyActorActivityTest {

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
    public void listsTheAnchorsOfTheGuild() {
        State.User me = mServer.state().user(AppTestSupport.USER_ID);
        // These guild fields are set on the server's user before the screen opens, so its first
        // request sees them.
        me.isGuild = 2;
        me.guildId = 1;
        MyActorActivity activity = Robolectric.setupActivity(MyActorActivity.class);
        RecyclerView list = activity.findViewById(R.id.content_rv);
        // Guild 1 has two anchors, and the list is filled asynchronously.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The count and total come from a separate answer, so the test waits for it before
        // comparing.
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.anchor_count_tv)).length() > 0);
        assertEquals("2", ((TextView) activity.findViewById(R.id.anchor_count_tv)).getText().toString());
        // 1280 is the gold total the server reports for those two anchors.
        assertEquals("1280", ((TextView) activity.findViewById(R.id.total_gold_tv)).getText().toString());
    }

    @Test
    public void aUserWithoutAGuildGetsTheError() {
        // The user is left without guild fields, so the request fails.
        MyActorActivity activity = Robolectric.setupActivity(MyActorActivity.class);
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.system_error), ShadowToast.getTextOfLatestToast());
    }
}
