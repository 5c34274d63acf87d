// Stand-in for the Aliyun OSS 1.x SDK (not served): why an object operation failed.
package com.aliyun.mbaas.oss.model;

public class OSSException extends Exception {
    public OSSException(String objectKey, Exception cause) {
        super(objectKey + ": " + cause, cause);
    }
}
