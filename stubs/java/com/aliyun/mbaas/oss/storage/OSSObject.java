// Stand-in for the Aliyun OSS 1.x SDK (not served): an object of a bucket, kept as <oss dir>/<bucket>/<key>.
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.OSSContext;

import java.io.File;

public abstract class OSSObject {

    public enum HttpMethod { PUT, POST, DELETE }

    protected final OSSBucket bucket;
    protected final String objectKey;

    protected OSSObject(OSSBucket bucket, String objectKey) {
        this.bucket = bucket;
        this.objectKey = objectKey;
    }

    File localFile() {
        return new File(new File(OSSContext.getDataDir(), bucket.getBucketName()), objectKey);
    }

    /** Runs the transfer on its own thread, as the SDK does; callbacks come from that thread. */
    static void inBackground(Runnable transfer) {
        new Thread(transfer, "oss").start();
    }
}
