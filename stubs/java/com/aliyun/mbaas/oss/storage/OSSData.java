// Stand-in for the Aliyun OSS 1.x SDK (not served): downloads an object's bytes (reads them from the local OSS folder).
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.callback.GetBytesCallback;
import com.aliyun.mbaas.oss.model.OSSException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The object is read from the local folder, so, unlike the SDK, no HTTP request is sent and no
 * access rights are checked.
 */
public class OSSData extends OSSObject {

    public OSSData(OSSBucket bucket, String objectKey) {
        super(bucket, objectKey);
    }

    public void getInBackground(final GetBytesCallback callback) {
        inBackground(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                try (InputStream in = new FileInputStream(localFile())) {
                    int total = (int) localFile().length();
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        data.write(buffer, 0, n);
                        callback.onProgress(objectKey, data.size(), total);
                    }
                } catch (Exception e) {
                    callback.onFailure(objectKey, new OSSException(objectKey, e));
                    return;
                }
                callback.onSuccess(objectKey, data.toByteArray());
            }
        });
    }
}
