/* Stand-in for the COS storage SDK (a storage server that can't be had): the upload could not be sent. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
