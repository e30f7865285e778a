/* Stand-in for the Weex runtime's WXEnvironment (not served by any registry): the Application the
 * host set in sApplication. */
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {

    public static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }
}
