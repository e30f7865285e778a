/* Stand-in for the COS storage SDK (a storage server that can't be had): a small working replacement
 * that PUTs the file's bytes to APP_SERVER/upload/PATH (okhttp3) and answers the access URL
 * APP_SERVER/files/PATH, where APP_SERVER is the system property app.server and PATH the request's
 * cosPath without its leading "/". Without app.server, or when the PUT fails, the failure listener
 * is called. Listeners are called on the main thread. */
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlService {

    private static final OkHttpClient sClient = new OkHttpClient();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The config is ignored here, while the COS SDK takes the region and endpoint of the service
     * from it.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config) {
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            fail(request, listener, new CosXmlClientException("no storage server (app.server is unset)", null), null);
            return;
        }
        String path = request.getCosPath().startsWith("/") ? request.getCosPath().substring(1) : request.getCosPath();
        final String accessUrl = server + "/files/" + path;
        final File file = new File(request.getSrcPath());
        Request put = new Request.Builder()
                .url(server + "/upload/" + path)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        sClient.newCall(put).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(request, listener, new CosXmlClientException(e.toString(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (!response.isSuccessful()) {
                    fail(request, listener, null, new CosXmlServiceException(response.code(), response.message()));
                    return;
                }
                final CosXmlResult result = new CosXmlResult();
                result.accessUrl = accessUrl;
                mHandler.post(() -> {
                    // Progress is reported once, as complete, only after the PUT has succeeded;
                    // the COS SDK reports progress while the bytes go out.
                    if (request.getProgressListener() != null) {
                        request.getProgressListener().onProgress(file.length(), file.length());
                    }
                    listener.onSuccess(request, result);
                });
            }
        });
    }

    private void fail(final PutObjectRequest request, final CosXmlResultListener listener,
                      final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
        mHandler.post(() -> listener.onFail(request, clientException, serviceException));
    }
}
