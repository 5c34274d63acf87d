// Stand-in for the Aliyun OSS 1.x SDK (not served): uploads a local file as an object (copies it into the local OSS folder), once the global token generator has signed the PUT.
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.OSSClient;
import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.OSSException;
import com.aliyun.mbaas.oss.model.TokenGenerator;
import com.aliyun.mbaas.oss.util.OSSUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OSSFile extends OSSObject {

    private String uploadFilePath;
    private String contentType;

    public OSSFile(OSSBucket bucket, String objectKey) {
        super(bucket, objectKey);
    }

    public void setUploadFilePath(String path, String contentType) {
        this.uploadFilePath = path;
        this.contentType = contentType;
    }

    public void uploadInBackground(final SaveCallback callback) {
        inBackground(new Runnable() {
            @Override
            public void run() {
                File target = localFile();
                try {
                    sign();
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

    /** Asks the global token generator to sign the PUT; the service refuses an unsigned one. */
    private void sign() throws IOException {
        String resource = "/" + bucket.getBucketName() + "/" + objectKey;
        TokenGenerator generator = OSSClient.getGlobalDefaultTokenGenerator();
        // The token is only checked for being non-empty and is never sent or verified, whereas the
        // service rejects a PUT whose signature does not match.
        String token = generator == null ? null : generator.generateToken("PUT", "", contentType, OSSUtils.currentGmtDate(), "", resource);
        if (token == null || token.isEmpty()) {
            throw new IOException("PUT " + resource + ": no signature");
        }
    }
}
