/* Stand-in for the COS storage SDK (a storage server that can't be had): uploads a local file to cosPath. */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {

    private final String mSrcPath;
    private CosXmlProgressListener mProgressListener;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        // The bucket is dropped, while the real SDK stores the object in that bucket.
        super(cosPath);
        mSrcPath = srcPath;
    }

    public String getSrcPath() {
        return mSrcPath;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    public CosXmlProgressListener getProgressListener() {
        return mProgressListener;
    }
}
