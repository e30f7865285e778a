/* Stand-in for the COS storage SDK (a storage server that can't be had). */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
