/*
 * Both the main-process hook and the sub-process hook put the Application they are given into one
 * static field, so in either kind of process the field holds that process's Application once its
 * hook has run.
 */
package com.reyun.trackingio.uniapp;

import android.app.Application;

import io.dcloud.feature.uniapp.UniAppHookProxy;

/**
 * The hook the uni-app host calls at start: keeps the host's Application for UniTrackingIOModule,
 * which falls back to WXEnvironment while this is null.
 */
public class UniTrackingIOProxy implements UniAppHookProxy {

    public static Application androidApplication;

    @Override
    public void onCreate(Application application) {
        androidApplication = application;
    }

    @Override
    public void onSubProcessCreate(Application application) {
        androidApplication = application;
    }
}
