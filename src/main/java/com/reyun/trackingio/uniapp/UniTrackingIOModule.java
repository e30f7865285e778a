/*
 * Exposes a tracking SDK to uni-app JavaScript: each JS-callable method forwards its arguments to
 * a static Tracking call, changing only a few of them on the way. The two init methods first need
 * an Android Application. They take it from UniTrackingIOProxy.androidApplication and fall back to
 * the Weex environment. If neither yields one, they log an error and skip init. No other method
 * here checks whether init succeeded.
 */
package com.reyun.trackingio.uniapp;

import android.app.Application;
import android.util.Log;

import com.reyun.tracking.sdk.Tracking;
import com.taobao.weex.WXEnvironment;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;

public class UniTrackingIOModule extends UniModule {
    /**
     * Used for error logs only; the debug logs below use the tag "TrackingIO" instead.
     */
    public static final String  TAG = "UniTrackingIOModule";

    @UniJSMethod(uiThread = true)
    public void setPrintLog(String enable) {
        // Only the exact lowercase string "true" enables debug mode; "TRUE", "1" or null all
        // disable it.
        Tracking.setDebugMode("true".equals(enable));
    }

    @UniJSMethod(uiThread = true)
    public void initWithKeyAndChannelId(String APP_KEY, String CHANNEL_ID) {
        Application application = UniTrackingIOProxy.androidApplication;
        if (application == null) {  // fall back to the Weex environment's application
            // An exception here is logged and leaves application null, so control falls through to
            // the error branch below.
            try {
                application = WXEnvironment.getApplication();
            } catch (Exception e) {
                Log.e(TAG, "exception:" + e.getMessage());
            }
        }

        if (application != null) {
            Tracking.initWithKeyAndChannelId(application, APP_KEY, CHANNEL_ID);
        } else {
            Log.e(TAG, "initWithKeyAndChannelId application:null");
        }
    }

    @UniJSMethod(uiThread = true)
    public void initWithKeyAndChannelIdAndOaidParams(String APP_KEY, String CHANNEL_ID, String oaidStr, String oaidAppID,
                                                     String oaidAppKey) {
        Application application = UniTrackingIOProxy.androidApplication;
        if (application == null) {  // fall back to the Weex environment's application
            try {
                application = WXEnvironment.getApplication();
            } catch (Exception e) {
                Log.e(TAG, "exception:" + e.getMessage());
            }
        }
        if (application != null) {
            // Passes the OAID values through; the two nulls fill SDK parameters that this method
            // does not expose to JS.
            Tracking.initWithKeyAndChannelId(application, APP_KEY, CHANNEL_ID, oaidStr, null, null, oaidAppID, oaidAppKey);
        } else {
            Log.e(TAG, "initWithKeyAndChannelId application:null");
        }
    }

    @UniJSMethod(uiThread = true)
    public void setLogin(String accountId) {
        Tracking.setLoginSuccessBusiness(accountId);
    }

    @UniJSMethod(uiThread = true)
    public void setRegister(String accountId) {
        Tracking.setRegisterWithAccountID(accountId);
    }

    @UniJSMethod(uiThread = true)
    public void setDD(String transactionId, String payType, float currency
    ) {
        Tracking.setOrder(transactionId, payType, currency);
    }

    @UniJSMethod(uiThread = true)
    public void setRyzf(String orderId, String payType, String currencyType, float currencyAmount
    ) {
        Tracking.setPayment(orderId, payType, currencyType, currencyAmount);
    }

    @UniJSMethod(uiThread = true)
    public void onAdShow(String trackingId, String trackingName, int extend1) {
        // Converts the int to its decimal string, so 3 is sent as "3".
        String ext = extend1 + "";
        Tracking.setAdShow(trackingId, trackingName, ext);
    }

    @UniJSMethod(uiThread = true)
    public void onAdClick(String trackingId, String trackingName) {
        Tracking.setAdClick(trackingId, trackingName);
    }

    @UniJSMethod(uiThread = true)
    public void trackViewName(String viewName, long duration) {
        Log.d("TrackingIO", "trackView duration:" + duration);
        // Multiplies the duration by 1000 before handing it on, so 12 is passed as 12000.
        Tracking.setPageDuration(viewName, duration * 1000);
    }

    @UniJSMethod(uiThread = true)
    public void setTrackAppDuration(long duration) {
        Log.d("TrackingIO", "setTrackAppDuration duration:" + duration);
        // Applies the same factor of 1000 as trackViewName, so 7 becomes 7000.
        Tracking.setAppDuration(duration * 1000);
    }

    @UniJSMethod(uiThread = true)
    public void setEvent(String eventId, Map paramsMap) {
        // The cast is unchecked, so the map's entries reach the SDK exactly as received from JS.
        Tracking.setEvent(eventId, (Map<String, Object>)paramsMap);
    }

    /**
     * Unlike every other method here, this one is not pinned to the UI thread. It returns the
     * SDK's device id directly to the caller.
     */
    @UniJSMethod(uiThread = false)
    public String getDeviceId(){
        String ret = Tracking.getDeviceId();
        Log.d("TrackingIO", "getDeviceId result:"+ ret);
        return ret;
    }
}
