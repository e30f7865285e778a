/*
 * Drives the whole app under Robolectric for a visual check. It signs in against the stub server,
 * launches the main screen, selects each tab and captures it, then starts over at a profile, opens
 * its first album item and captures the screen that starts. show is the shared capture step: it
 * waits two seconds of real time while the app settles, walks the view tree for visible texts, and
 * draws the decor view at a fixed phone size. The server is stopped in finally so a failed step
 * does not leave it running.
 */
package com.cymevik.warmvideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfoActivityTest;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): the stub server, a saved account, then the launcher; for each tab it
 * prints the texts that show and writes target/screens/tabN.png; then, from the start, the play screen
 * of a video of Zoe's 作品 (play.png). Run with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = AppTestSupport.startServerAndSignIn();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            TabLayout tabs = activity.findViewById(R.id.main_tab);
            // Selecting a tab is enough to switch the page. show then lets the looper and any
            // requests finish before it reads the screen.
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                show(activity, "tab" + i, "tab " + i + " (" + tabs.getTabAt(i).getText() + ")");
            }
            // Goes to the profile screen from the start using the profile test's helper. The click
            // on the first album item makes the app start another activity, which started() waits
            // for and builds.
            NewUserInfo_Activity zoe = NewUserInfoActivityTest.zoesProfileFromTheStart().get();
            NewUserInfoActivityTest.albumPage(zoe, 0).<RecyclerView>findViewById(R.id.rec_new_user_photo)
                    .findViewHolderForAdapterPosition(0).itemView.performClick();
            show(AppTestSupport.started().get(), "play", "play screen");
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, String file, String name) throws Exception {
        // waitFor keeps idling the looper for two seconds of wall time. It returns only after that
        // time has passed and no request is in flight, so late answers are already on screen.
        settle(2000);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + ": " + texts);
        // Measures and lays out at exactly 1080x1920 so the drawing matches the bitmap size,
        // whatever size the view had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and that case is ignored; only the
        // file write below has to succeed.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped along with its whole subtree, so a visible child inside
        // an invisible parent is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Leaves out empty texts. Buttons and edit texts count too, because they are TextView
        // subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
