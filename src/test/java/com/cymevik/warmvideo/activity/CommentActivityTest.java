/*
 * Checks the rating screen shown after a call: it loads the anchor's nickname and four labels from
 * the server, then submits a star score and the chosen labels. The test then inspects the
 * StubServer's State to see where each was stored.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    private StubServer mServer;
    private State mState;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The screen as the call screen opens it after hanging up on actorId. */
    private CommentActivity open(int actorId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        // Unlike the chat screen, this screen takes actor_id as a string.
        intent.putExtra("actor_id", String.valueOf(actorId));
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        LinearLayout labels = activity.findViewById(R.id.label_ll);
        // The labels and nickname come from separate server answers. The test waits for both, four
        // label views and a non-empty nickname, before clicking anything.
        AppTestSupport.waitFor(() -> labels.getChildCount() == 4
                && ((TextView) activity.findViewById(R.id.nick_tv)).length() > 0);
        return activity;
    }

    @Test
    public void ratesTheLastCallWithStarsAndLabels() {
        // the last call with Lily (2024-05-20 22:00, call 1)
        CommentActivity activity = open(10002);
        assertEquals("Lily", ((TextView) activity.findViewById(R.id.nick_tv)).getText().toString());
        ((RatingBar) activity.findViewById(R.id.score_rb)).setRating(4);
        LinearLayout labels = activity.findViewById(R.id.label_ll);
        // The first and third labels are chosen, so the second and fourth must not be saved.
        labels.getChildAt(0).performClick();
        labels.getChildAt(2).performClick();
        activity.findViewById(R.id.submit_tv).performClick();

        // The screen finishes only after the server accepts the submission, so State is final once
        // this returns.
        AppTestSupport.waitFor(activity::isFinishing);
        // The score lands on the first call record, the last call with 10002.
        assertEquals(4, mState.calls.get(0).score);
        assertEquals(2, mState.evaluations.size());
        // The two evaluations are stored in click order: label 0, then label 2.
        assertEquals("声音好听", mState.evaluations.get(0).label);
        assertEquals("颜值高", mState.evaluations.get(1).label);
        // Each evaluation records the anchor it rates.
        assertEquals(10002, mState.evaluations.get(1).anchorId);
    }
}
