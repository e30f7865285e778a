/* Stand-in for the uni-app host SDK (not served by any registry): a hook the host calls with its
 * Application when the app process (onCreate) or a sub-process (onSubProcessCreate) starts. */
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {

    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
