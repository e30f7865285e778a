/*
 * Puts a local file into the storage bucket through the client from QServiceCfg, under a name
 * built from the folder, the current time and the file's own name. The client answers on its own
 * thread, so both outcomes are posted to the main looper, where the listener may touch views; a
 * success delivers the object's URL and a failure delivers null.
 */
package com.cymevik.warmvideo.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.oss.QServiceCfg;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;

/**
 * Uploads a local file to the storage bucket, as CreateRoomActivity uploads a room cover, and answers
 * its URL on the main thread (null when the upload failed).
 */
public class UploadHelper {

    public interface OnUploadListener {
        void onUploaded(String url);
    }

    /**
     * dir is the bucket folder, e.g. "/verify/".
     */
    public static void upload(Context context, String path, String dir, final OnUploadListener listener) {
        // Example: path "/sdcard/a.jpg" with dir "/verify/" gives "/verify/<millis>_a.jpg"; the
        // time prefix keeps later uploads of a same-named file under different keys.
        String cosPath = dir + System.currentTimeMillis() + "_" + new File(path).getName();
        PutObjectRequest request = new PutObjectRequest(Constant.TENCENT_CLOUD_BUCKET, cosPath, path);
        // Bound to the main looper, so it works whichever thread calls upload.
        final Handler handler = new Handler(Looper.getMainLooper());
        QServiceCfg.instance(context.getApplicationContext()).getCosCxmService().putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                handler.post(() -> listener.onUploaded(cosXmlResult.accessUrl));
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // Client and service errors both end as a null URL; the exceptions themselves are
                // not passed on.
                handler.post(() -> listener.onUploaded(null));
            }
        });
    }
}
