// Stand-in for the Aliyun OSS 1.x SDK (not served): settings of the vendored ResumableUploadTask (an HTTP multipart upload).
package com.aliyun.mbaas.oss.storage;

import org.apache.http.client.HttpClient;

import java.util.concurrent.atomic.AtomicBoolean;

public class ResumableUploadOption {

    final HttpClient httpClient;
    private final OSSBucket bucket;
    private final String objectKey;
    private final String uploadFilePath;
    private final AtomicBoolean cancelFlag = new AtomicBoolean();

    public ResumableUploadOption(HttpClient httpClient, OSSBucket bucket, String objectKey, String uploadFilePath) {
        this.httpClient = httpClient;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    /** Set (e.g. through an UploadCanceller) to stop the upload. */
    public AtomicBoolean getCancelFlag() {
        return cancelFlag;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public String getBucketName() {
        return bucket.getBucketName();
    }

    public String getObjectKey() {
        return objectKey;
    }

    public OSSBucket getLabeledBucket() {
        return bucket;
    }
}
