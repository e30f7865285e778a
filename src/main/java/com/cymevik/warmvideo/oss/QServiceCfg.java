/*
 * Lazily builds one CosXmlService for a fixed region and returns the same object from
 * getCosCxmService on every call; the context passed on the first instance call is the one the
 * service keeps.
 */
package com.cymevik.warmvideo.oss;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;

/**
 * The one COS storage service the app uploads its files with.
 */
public class QServiceCfg {

    /**
     * The COS region that every upload goes to.
     */
    private static final String REGION = "ap-guangzhou";

    private static QServiceCfg sInstance;

    private final CosXmlService mCosXmlService;

    public static QServiceCfg instance(Context context) {
        if (sInstance == null) {
            sInstance = new QServiceCfg(context);
        }
        return sInstance;
    }

    private QServiceCfg(Context context) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(REGION).builder();
        mCosXmlService = new CosXmlService(context, config);
    }

    public CosXmlService getCosCxmService() {
        return mCosXmlService;
    }
}
