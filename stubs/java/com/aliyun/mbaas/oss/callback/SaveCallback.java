// Stand-in for the Aliyun OSS 1.x SDK (not served): upload callbacks, called on the upload's worker thread.
package com.aliyun.mbaas.oss.callback;

import com.aliyun.mbaas.oss.model.OSSException;

public interface SaveCallback {
    void onSuccess(String objectKey);

    void onProgress(String objectKey, int current, int total);

    void onFailure(String objectKey, OSSException e);
}
