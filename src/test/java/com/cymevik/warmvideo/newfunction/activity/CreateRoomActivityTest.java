/*
 * A Robolectric test of the checks CreateRoomActivity makes before creating a room. Submitting
 * with the name, the type tag and then the background missing must each give its own toast, and
 * the stub server must gain no room. chooseCover is public and static so other tests can drive the
 * same picker flow.
 */
package com.cymevik.warmvideo.newfunction.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Creating a voice room, started as MyVoiceRoomActivity starts it: what is missing is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = AppTestSupport.startServerAndSignIn();
        // mSelectmgUrl is static, so a value left by an earlier test would carry into this one.
        // Resetting it makes each test start with no background.
        CreateRoomActivity.mSelectmgUrl = "";
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void createRoomRefusesMissingNameTypeOrBackground() throws IOException {
        int before = mServer.state().rooms.size();
        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateRoomActivity.class)).setup().get();
        // The checks run in order, name, then type tag, then background, and each step fills one
        // more field to reach the next check.
        click(create.findViewById(R.id.but_up));
        assertEquals("请输入要创建的房间名称!", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_room_name)).setText("新房间");
        click(create.findViewById(R.id.but_up));
        assertEquals("请选择房间类型标签!", ShadowToast.getTextOfLatestToast());

        // The first tag in the row is selected and a cover is picked. The submit is still refused
        // with the background toast, which comes after asynchronous work, hence the wait.
        click(((ViewGroup) create.findViewById(R.id.tab_rlow)).getChildAt(0));
        chooseCover(create);
        click(create.findViewById(R.id.but_up));
        AppTestSupport.waitFor(() -> "请选择房间背景图片!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, mServer.state().rooms.size());
    }

    /** Picks a PNG from the album, as the image picker would answer. */
    public static void chooseCover(CreateRoomActivity create) throws IOException {
        click(create.findViewById(R.id.img_room_bg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.album_tv));
        // The album choice must start a GET_CONTENT picker for a result. The test answers it with
        // a 200x150 PNG written to the cache directory.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the file URI to the activity's result handling, and idling lets
        // any work it posts finish.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks from a posted task). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
