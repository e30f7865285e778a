/*
 * Checks under Robolectric which Application UniTrackingIOModule passes to Tracking and how it
 * converts its arguments, by reading the calls that Tracking.sCalls has recorded. Each recorded
 * call is a list with the method name first and the forwarded arguments after it, as the
 * assertions compare. Every test starts from cleared static state, so the tests do not depend on
 * the order they run in. The proxy's application is set only in a test that hands it over, and the
 * Weex application only in a test that assigns it.
 */
package com.reyun.trackingio.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.reyun.tracking.sdk.Tracking;
import com.taobao.weex.WXEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Does the uni-app host's part: hands the Application to the hook proxy, creates the module and
 * calls its methods as JavaScript would.
 */
@RunWith(RobolectricTestRunner.class)
public class UniTrackingIOModuleTest {

    private final UniTrackingIOModule mModule = new UniTrackingIOModule();
    private Application mApplication;

    @Before
    public void setUp() {
        // The recorded calls, the proxy's application and WXEnvironment.sApplication are all
        // static, so they are reset here; otherwise one test's init would carry an Application
        // into the next test.
        Tracking.sCalls.clear();
        UniTrackingIOProxy.androidApplication = null;
        WXEnvironment.sApplication = null;
        mApplication = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads index size - 1, so it fails when nothing was recorded; tests call it only after a call
     * they expect to be recorded.
     */
    private List<Object> lastCall() {
        return Tracking.sCalls.get(Tracking.sCalls.size() - 1);
    }

    @Test
    public void initUsesTheApplicationThatTheHostHandedToTheProxy() {
        new UniTrackingIOProxy().onCreate(mApplication);
        mModule.initWithKeyAndChannelId("key", "channel");
        assertEquals(Arrays.asList("initWithKeyAndChannelId", mApplication, "key", "channel"), lastCall());
    }

    @Test
    public void initFallsBackToWeexAndOnlyLogsWithoutAnyApplication() {
        // Neither the proxy's application nor the Weex one is set yet, so init must record nothing
        // at all.
        mModule.initWithKeyAndChannelIdAndOaidParams("key", "channel", "oaid", "oaidApp", "oaidKey");
        assertTrue(Tracking.sCalls.isEmpty());

        WXEnvironment.sApplication = mApplication;
        mModule.initWithKeyAndChannelIdAndOaidParams("key", "channel", "oaid", "oaidApp", "oaidKey");
        // Once only WXEnvironment holds an Application, init goes through with that one; the OAID
        // variant is recorded under the same initWithKeyAndChannelId name.
        assertEquals(Arrays.asList("initWithKeyAndChannelId", mApplication, "key", "channel", "oaid", null, null,
                "oaidApp", "oaidKey"), lastCall());
    }

    @Test
    public void onlyLowercaseTrueTurnsDebugOn() {
        // The recorded debug flag is the first argument after the method name, hence get(1).
        mModule.setPrintLog("true");
        assertEquals(true, lastCall().get(1));
        // Upper case gives false, so only the exact lowercase "true" turns logging on.
        mModule.setPrintLog("TRUE");
        assertEquals(false, lastCall().get(1));
    }

    @Test
    public void argumentsAreConvertedAsTheCommentsSay() {
        mModule.trackViewName("home", 3);
        // Seconds become milliseconds as a long: 3 becomes 3000L here and 90 becomes 90000L below.
        assertEquals(Arrays.asList("setPageDuration", "home", 3000L), lastCall());
        mModule.setTrackAppDuration(90);
        assertEquals(Arrays.asList("setAppDuration", 90000L), lastCall());
        mModule.onAdShow("ad", "banner", 7);
        // The int 7 is forwarded as the string "7".
        assertEquals(Arrays.asList("setAdShow", "ad", "banner", "7"), lastCall());
    }
}
