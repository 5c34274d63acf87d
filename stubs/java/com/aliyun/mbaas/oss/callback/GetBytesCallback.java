// Stand-in for the Aliyun OSS 1.x SDK (not served): download callbacks, called on the download's worker thread.
package com.aliyun.mbaas.oss.callback;

import com.aliyun.mbaas.oss.model.OSSException;

public abstract class GetBytesCallback {
    public abstract void onSuccess(String objectKey, byte[] data);

    public abstract void onProgress(String objectKey, int current, int total);

    public abstract void onFailure(String objectKey, OSSException e);
}
