/*
 * Tests the verification form, which needs two pictures. The static helpers pick and image are
 * also used by other tests to answer an image picker with a small temporary file. A full
 * submission must upload both pictures under the verify/ prefix, set the server's verify state to
 * 0 and close the screen. With one picture missing, the form stays open and the state stays -1.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ApplyVerifyOneActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks turn on again before the next test clears the queue
        shadowOf(Looper.getMainLooper()).idle();
        mServer.stop();
    }

    /**
     * Clicks the view, then answers the picker it opened with the file.
     */
    static void pick(Activity activity, int id, File file) {
        activity.findViewById(id).performClick();
        // Runs the click's posted work so the picker start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNext removes the intent, so each pick consumes its own picker start. A click that
        // started nothing gives null and fails at getAction.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static File image(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        // The content is just the name's bytes, so each picked file differs but none is a real
        // image.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    @Test
    public void uploadsBothImagesAndSendsTheApplication() throws Exception {
        ApplyVerifyOneActivity activity = Robolectric.setupActivity(ApplyVerifyOneActivity.class);
        pick(activity, R.id.head_img_iv, image("head"));
        pick(activity, R.id.self_iv, image("self"));
        activity.findViewById(R.id.submit_now_tv).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals(0, mServer.state().user(AppTestSupport.USER_ID).verify);
        assertEquals(activity.getString(R.string.apply_submitted), ShadowToast.getTextOfLatestToast());
        // Counts stored files whose names start with verify/; both pictures must have reached the
        // server.
        long uploads = mServer.state().files.keySet().stream().filter(name -> name.startsWith("verify/")).count();
        assertEquals(2, uploads);
    }

    @Test
    public void bothImagesAreNeeded() throws Exception {
        ApplyVerifyOneActivity activity = Robolectric.setupActivity(ApplyVerifyOneActivity.class);
        pick(activity, R.id.head_img_iv, image("head"));
        activity.findViewById(R.id.submit_now_tv).performClick();
        // Checked right after the click with no wait, because the missing picture is caught before
        // any request is sent.
        assertEquals(activity.getString(R.string.please_choose_verify_image), ShadowToast.getTextOfLatestToast());
        // The server's starting value is -1, and it is unchanged.
        assertEquals(-1, mServer.state().user(AppTestSupport.USER_ID).verify);
        assertFalse(activity.isFinishing());
    }
}
