/* Stand-in for the com.zhy okhttputils library (not served by any registry): enqueues on okhttp3 and
 * delivers the callback on the main thread. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Request mRequest;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        sMainHandler.post(() -> callback.onBefore(mRequest, id));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Unlike okhttputils, this stub does not first report a cancelled call as an
                // error.
                try {
                    // Only the HTTP status decides success here; okhttputils asks the callback's
                    // validateReponse, which by default makes the same check.
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    sMainHandler.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final Callback<?> callback, final Call call, final Exception e, final int id) {
        sMainHandler.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
