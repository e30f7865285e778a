/* Stand-in for the COS storage SDK (a storage server that can't be had): the server refused the upload. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
    }
}
