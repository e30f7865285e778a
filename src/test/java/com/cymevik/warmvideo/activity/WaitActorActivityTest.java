package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cymevik.stubserver.State;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaitActorActivityTest {

    private StubServer mServer;
    private State mState;
    private WaitActorActivity mActivity;

    /** Lily (10002) has called the user in room 7, and the chat screen opened this one for the socket's message. */
    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        mState = mServer.state();
        State.Link link = new State.Link();
        link.roomId = 7;
        link.callerId = 10002;
        link.calleeId = 10001;
        mState.links.add(link);
        mState.user(10002).state = 1;
        mState.user(10001).state = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitActorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("room_id", 7);
        intent.putExtra("pass_user_id", 10002);
        mActivity = Robolectric.buildActivity(WaitActorActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> ((TextView) mActivity.findViewById(R.id.name_tv)).length() > 0);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void showsTheCallerAndAnswers() {
        assertEquals("Lily", ((TextView) mActivity.findViewById(R.id.name_tv)).getText().toString());
        mActivity.findViewById(R.id.accept_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(TRTCVideoCallActivity.TYPE_BEING_CALLED, call.getIntExtra(TRTCVideoCallActivity.PARAM_TYPE, 0));
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void hangingUpClearsTheLink() {
        mActivity.findViewById(R.id.hang_up_tv).performClick();
        AppTestSupport.waitFor(() -> mActivity.isFinishing());
        assertTrue(mState.links.isEmpty());
        assertEquals(0, mState.user(10002).state);
    }
}
