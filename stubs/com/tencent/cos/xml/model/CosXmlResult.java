/* Stand-in for the COS storage SDK (a storage server that can't be had): where the stored object is served. */
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}
