/*
 * Shared harness for the Robolectric tests. startServerAndSignIn clears leftover static state,
 * starts the stub server, and sets up the server address, account and permissions before any
 * activity is set up. Tests then act through post, drag and started, and wait with waitFor, which
 * keeps pumping the main looper until the condition holds and the app's OkHttp client has no
 * running call.
 */
package com.cymevik.warmvideo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cymevik.stubserver.StubServer;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What every run does before the app starts, as a device that signed in earlier would have it: the
 * stub server runs, app.server points at it, the account of user 10001 is saved and the runtime
 * permissions are granted.
 */
public final class AppTestSupport {

    /**
     * The id the saved account carries. Tests look this user up in the stub server's state, and
     * the server's answers depend on it.
     */
    public static final int USER_ID = 10001;

    private AppTestSupport() {
    }

    public static StubServer startServerAndSignIn() {
        // Runs before anything else so that no EventBus subscriber or disabled click state from an
        // earlier test reaches this one.
        freshProcessState();
        StubServer server = StubServer.start();
        // Must be set before the first activity is set up, because that is when the app reads the
        // address.
        System.setProperty("app.server", server.baseUrl());
        ChatUserInfo info = new ChatUserInfo();
        info.t_id = USER_ID;
        info.nickName = "Tester";
        info.t_role = 0;
        info.t_sex = 1;
        SharedPreferenceHelper.saveAccountInfo(RuntimeEnvironment.getApplication(), info);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /**
     * A new process starts with no EventBus subscribers and ButterKnife taking clicks; tests share one
     * process, so subscribers left by an earlier test's screens and a pending click debounce are dropped.
     */
    private static void freshProcessState() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Nulling the static instance makes the next EventBus.getDefault() build a new bus
            // with no subscribers.
            bus.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // enabled is one static shared by every ButterKnife listener. Left false, it would
            // drop every click of the next test.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field means the library's internals differ. The run fails at once instead
            // of carrying state over.
            throw new AssertionError(e);
        }
    }

    /** Another user's app calls the stub server: NAME with param {key: value, ...}; returns the answer. */
    public static JSONObject post(StubServer server, String name, Object... keyValues) {
        JSONObject param = new JSONObject();
        // Arguments come in pairs, key then value. An odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. For
        // example, post(server, "x", "id", 5) posts param={"id":5} to /app/x.html.
        for (int i = 0; i < keyValues.length; i += 2) {
            param.put((String) keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "/app/" + name + ".html")
                .post(new FormBody.Builder().add("param", param.toJSONString()).build()).build();
        // Uses its own OkHttpClient rather than the app's, so these calls never count as in flight
        // for waitFor.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drag over the view by dy pixels: down at its middle, four moves, up. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are relative to the view, as dispatchTouchEvent expects, and every event
        // shares the down time t.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Move i comes at t + 10·i ms and a quarter of dy further each time. With dy 400, the
            // moves reach y+100, +200, +300 and +400, and the up event comes at y+400 at t+50.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * The screen the app starts next (waiting for it), set up as the system would start it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> started() {
        // peek leaves the intent in place. getNext below then removes it, so a later call sees the
        // following start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // Builds the class named by the intent's component and runs the full
            // create/start/resume setup with that intent, as a real launch would. The cast is
            // unchecked, so a wrong T fails only where the caller uses the result.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper and the HTTP threads run until the condition holds with no request of the app's
     * in flight (a late answer to an earlier request would change the screen after the test acts), for at
     * most thirty seconds (a loaded machine is slow).
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because the looper's clock moves only when it is
        // idled.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Sampled before idling. A call still running at this point may post more work when it
            // answers, so its presence forces another pass.
            boolean quiet = noCallInFlight();
            shadowOf(Looper.getMainLooper()).idle();
            // a request that this idle run started is in flight too, and its answer would come after the test acts
            if (quiet && noCallInFlight() && condition.getAsBoolean()) {
                break;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Moving looper time on by 50 ms lets delayed posts such as debounce resets come due.
            // The 20 ms of real sleep gives the HTTP threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the condition's last step posted, so the test sees the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean noCallInFlight() {
        // Counts running calls on the app's shared OkHttpUtils client only; calls that are queued
        // but not yet running are not counted.
        return OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }
}
