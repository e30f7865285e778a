/* Stand-in for a payment SDK (no payment service can be had here): every payment answers "not paid",
   unless a test has called setPaidForTest(true). */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Billing {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean sPaid;

    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    /**
     * Answers on the main thread, after the caller's click has returned, as a payment SDK does.
     */
    public static void pay(Context context, String orderDesc, int amountFen, final Callback callback) {
        final boolean paid = sPaid;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(paid));
    }
}
