/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jiguang.api;

import android.content.Context;

/** Keeps the application context that the IM stand-in was started with. */
public class JCoreInterface {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
