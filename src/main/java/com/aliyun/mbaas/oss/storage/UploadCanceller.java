/*
 * Cancels by setting a shared AtomicBoolean to true; any holder of the same flag sees the request.
 */
package com.aliyun.mbaas.oss.storage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用来取消分段上传的取消器实现
 * 
 */
public class UploadCanceller {

    private AtomicBoolean flag;

    public UploadCanceller(AtomicBoolean flag) {
        this.flag = flag;
    }

    public void cancel() {
        flag.set(true);
    }
}
