// Stand-in for the Aliyun OSS 1.x SDK (not served): a part's body stream that reports upload progress and stops on cancel.
package com.aliyun.mbaas.oss.model;

import com.aliyun.mbaas.oss.callback.UploadCallback;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressInputStream extends FilterInputStream {

    private final String objectKey;
    private final UploadCallback callback;
    private final int total;
    private int position;
    private AtomicBoolean cancel = new AtomicBoolean();

    public ProgressInputStream(String objectKey, InputStream in, UploadCallback callback, int offset, int total) {
        super(in);
        this.objectKey = objectKey;
        this.callback = callback;
        this.position = offset;
        this.total = total;
    }

    public void setSwitch(AtomicBoolean cancel) {
        this.cancel = cancel;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        if (cancel.get()) {
            throw new InterruptedIOException("Canceled");
        }
        int n = super.read(buffer, off, len);
        if (n > 0) {
            position += n;
            callback.onProgress(objectKey, position, total);
        }
        return n;
    }
}
