// Stand-in for the Aliyun OSS 1.x SDK (not served): uploads a local file as an object (copies it into the local OSS folder).
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class OSSFile extends OSSObject {

    private String uploadFilePath;

    public OSSFile(OSSBucket bucket, String objectKey) {
        super(bucket, objectKey);
    }

    public void setUploadFilePath(String path, String contentType) {
        this.uploadFilePath = path;
    }

    public void uploadInBackground(final SaveCallback callback) {
        inBackground(new Runnable() {
            @Override
            public void run() {
                File target = localFile();
                try {
                    File source = new File(uploadFilePath);
                    int total = (int) source.length();
                    target.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[64 * 1024];
                        int done = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            callback.onProgress(objectKey, done, total);
                        }
                    }
                } catch (Exception e) {
                    target.delete();
                    callback.onFailure(objectKey, new OSSException(objectKey, e));
                    return;
                }
                callback.onSuccess(objectKey);
            }
        });
    }
}
