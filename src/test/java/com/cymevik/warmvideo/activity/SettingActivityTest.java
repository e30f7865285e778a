/*
 * Turns the do-not-disturb switch off from the settings screen. The selected state of disturb_iv
 * first mirrors the server's value, and the click must write the change back to the StubServer.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
public class SettingActivityTest {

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
    public void switchesDoNotDisturbOnTheServer() {
        // Set on the server before the screen opens, so the screen loads it as on.
        mServer.state().user(AppTestSupport.USER_ID).notDisturb = 1;
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        View disturbIv = activity.findViewById(R.id.disturb_iv);
        // Selected once the server's value of 1 has loaded.
        AppTestSupport.waitFor(disturbIv::isSelected);
        disturbIv.performClick();
        // The icon flips only after the server answers, so the stored value is already 0 when the
        // test reads it.
        AppTestSupport.waitFor(() -> !disturbIv.isSelected());
        assertEquals(0, mServer.state().user(AppTestSupport.USER_ID).notDisturb);
    }
}
