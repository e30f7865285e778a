/*
 * Edits the signed-in user's profile and checks that the result round-trips. The form loads from
 * the server, saves trimmed fields and an uploaded head image, and the main screen's mine tab
 * shows the saved values after it comes back to the foreground. A second test shows that a blank
 * nickname is refused before anything is sent.
 */
package com.cymevik.warmvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.AppTestSupport;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoActivityTest {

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
    public void whatIsSavedShowsOnTheMineTab() throws IOException {
        // The controller is kept, not just the activity, so the same MainActivity can later be
        // driven through stop and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tab)).getTabAt(2).select();
        AppTestSupport.waitFor(() -> text(main.get(), R.id.age_tv).equals("26岁"));
        main.get().findViewById(R.id.tv_follow).performClick();
        // tv_follow on the mine tab opens the editor. started() hands back the activity that the
        // click started.
        ModifyUserInfoActivity edit = AppTestSupport.<ModifyUserInfoActivity>started().get();
        EditText nickNameEt = edit.findViewById(R.id.nick_name_et);
        // The form is filled from the server asynchronously. Typing before "Tester" appears would
        // be overwritten.
        AppTestSupport.waitFor(() -> nickNameEt.getText().toString().equals("Tester"));

        // a head image from the image picker
        edit.findViewById(R.id.head_iv).performClick();
        // Clicking the head image starts a picker for a result. Its intent is needed so the result
        // can be routed back to the same request.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File png = new File(edit.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a real 60x60 PNG into the cache directory so the screen has an actual file to
            // read and upload.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the PNG as a file Uri, as a picker would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Surrounding spaces are included on purpose: the saved name must come back trimmed as
        // "New Name".
        nickNameEt.setText("  New Name ");
        ((EditText) edit.findViewById(R.id.age_et)).setText("30");
        ((EditText) edit.findViewById(R.id.city_et)).setText("杭州");
        ((EditText) edit.findViewById(R.id.sign_et)).setText("新的签名");
        edit.findViewById(R.id.save_tv).performClick();
        // The editor finishes only after the save succeeds, and it shows the modify_success toast.
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());

        // Stop, restart and resume make the mine tab reload from the server. Waiting for "30岁"
        // confirms the new values have arrived.
        main.pause().stop().restart().start().resume();
        AppTestSupport.waitFor(() -> text(main.get(), R.id.age_tv).equals("30岁"));
        assertEquals("New Name", text(main.get(), R.id.nick_name_tv));
        assertEquals("杭州", text(main.get(), R.id.tv_city));
        assertEquals("新的签名", text(main.get(), R.id.sign_tv));
        // the uploaded head image is the one the tab loaded
        String head = mServer.state().user(AppTestSupport.USER_ID).handImg;
        // The uploaded image is served from the server under /files/head/.
        assertTrue(head.startsWith(mServer.baseUrl() + "/files/head/"));
        // The locally stored account's headUrl must equal the server's handImg, so the tab and
        // account agree.
        assertEquals(head, SharedPreferenceHelper.getAccountInfo(edit).headUrl);
    }

    @Test
    public void anEmptyNickNameIsNotSent() {
        ModifyUserInfoActivity activity = Robolectric.setupActivity(ModifyUserInfoActivity.class);
        EditText nickNameEt = activity.findViewById(R.id.nick_name_et);
        // Waits for the loaded nickname so the blank name replaces real text.
        AppTestSupport.waitFor(() -> nickNameEt.getText().length() > 0);
        nickNameEt.setText(" ");
        activity.findViewById(R.id.save_tv).performClick();
        // A whitespace-only name is rejected on the screen with a toast. The server keeps "Tester"
        // and the screen stays open.
        assertEquals(activity.getString(R.string.please_input_nick_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Tester", mServer.state().user(AppTestSupport.USER_ID).nickName);
        assertFalse(activity.isFinishing());
    }

    /** A text of the mine tab, the last tab that the main screen added (the home grid's cards have sign_tv too). */
    private static String text(Activity activity, int id) {
        // Reads from the last child of main_content_fl, which holds the mine tab, so ids shared
        // with other tabs resolve to the mine tab's views.
        ViewGroup tabs = activity.findViewById(R.id.main_content_fl);
        return ((TextView) tabs.getChildAt(tabs.getChildCount() - 1).findViewById(id)).getText().toString();
    }
}
