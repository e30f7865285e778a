/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.jmrtc;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

public class JMRTCInternalUse {

    /** The application context given to JMessageClient.init. */
    public static Context getApplicationContext() {
        return JCoreInterface.getContext();
    }
}
