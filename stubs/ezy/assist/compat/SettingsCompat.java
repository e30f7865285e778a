/* Stand-in for ezy.assist's SettingsCompat (not served by any registry): hands on to the framework. */
package ezy.assist.compat;

import android.content.Context;
import android.provider.Settings;

public class SettingsCompat {

    /**
     * Calls the API 23 framework check directly, without the library's handling of older Android
     * releases.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
