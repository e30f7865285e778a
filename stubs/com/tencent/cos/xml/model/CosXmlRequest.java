/* Stand-in for the COS storage SDK (a storage server that can't be had): a request for one object. */
package com.tencent.cos.xml.model;

import java.util.Set;

public abstract class CosXmlRequest {

    private final String mCosPath;

    protected CosXmlRequest(String cosPath) {
        mCosPath = cosPath;
    }

    public String getCosPath() {
        return mCosPath;
    }

    /** The stand-in server takes unsigned uploads, so the signature settings are not used. */
    public void setSign(long signDuration, Set<String> headerKeys, Set<String> queryParameterKeys) {
    }
}
