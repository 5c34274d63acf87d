// Stand-in for the Aliyun OSS 1.x SDK (not served): callbacks of a resumable upload.
package com.aliyun.mbaas.oss.callback;

public interface UploadCallback extends SaveCallback {}
