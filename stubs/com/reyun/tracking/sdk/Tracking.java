/* Stand-in for the reyun Tracking SDK (an ad-tracking service): plain. It sends nothing; it records
 * each call, as [method name, arguments...], in sCalls so the calls can be observed. */
package com.reyun.tracking.sdk;

import android.app.Application;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracking {

    public static final List<List<Object>> sCalls = Collections.synchronizedList(new ArrayList<>());

    private static Application sApplication;

    private static void record(Object... call) {
        sCalls.add(Arrays.asList(call));
    }

    public static void setDebugMode(boolean debug) {
        record("setDebugMode", debug);
    }

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        sApplication = application;
        record("initWithKeyAndChannelId", application, appKey, channelId);
    }

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId,
                                               String oaid, String caid1, String caid2, String oaidAppId, String oaidAppKey) {
        sApplication = application;
        record("initWithKeyAndChannelId", application, appKey, channelId, oaid, caid1, caid2, oaidAppId, oaidAppKey);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        record("setLoginSuccessBusiness", accountId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("setRegisterWithAccountID", accountId);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        record("setOrder", transactionId, currencyType, currencyAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        record("setPayment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setAdShow(String trackingId, String trackingName, String extend) {
        record("setAdShow", trackingId, trackingName, extend);
    }

    public static void setAdClick(String trackingId, String trackingName) {
        record("setAdClick", trackingId, trackingName);
    }

    public static void setPageDuration(String pageName, long durationMillis) {
        record("setPageDuration", pageName, durationMillis);
    }

    public static void setAppDuration(long durationMillis) {
        record("setAppDuration", durationMillis);
    }

    public static void setEvent(String eventName, Map<String, Object> params) {
        record("setEvent", eventName, params);
    }

    /** The device's ANDROID_ID once initialized, else null. */
    public static String getDeviceId() {
        record("getDeviceId");
        return sApplication == null ? null
                : Settings.Secure.getString(sApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
