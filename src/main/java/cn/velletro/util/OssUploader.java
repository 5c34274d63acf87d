/*
 * Starts a background upload of a local file to OSS under the given object key and reports through
 * the callback; the content type is always image/jpeg.
 */
package cn.velletro.util;

import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.storage.OSSFile;

/**
 * 上传图片等文件到OSS（与 OssStorageUtil 共用同一个 bucket）。
 */
public class OssUploader {

    public static void doUploadFile(String path, String objectKey, SaveCallback callback) {
        OSSFile task = new OSSFile(OssStorageUtil.storage, objectKey);
        task.setUploadFilePath(path, "image/jpeg");
        task.uploadInBackground(callback);
    }
}
