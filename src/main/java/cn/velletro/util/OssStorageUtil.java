/*
 * Sets up one shared OSS bucket in the static initializer: private ACL, a token generator that
 * asks the app server for signatures, logging enabled, and a Hangzhou host. It then starts
 * background uploads and downloads against that bucket.
 */
package cn.velletro.util;

import com.aliyun.mbaas.oss.OSSClient;
import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.AccessControlList;
import com.aliyun.mbaas.oss.storage.OSSBucket;
import com.aliyun.mbaas.oss.storage.OSSData;
import com.aliyun.mbaas.oss.storage.OSSFile;
import com.aliyun.mbaas.oss.util.OSSLog;

/**
 * OSS存储工具类
 */
public class OssStorageUtil {
	/**
	 * Public and non-final, and shared by every upload and download.
	 */
	public static OSSBucket storage;

	static {
		OSSClient
				.setGlobalDefaultACL(AccessControlList.PRIVATE);
		OSSClient.setGlobalDefaultTokenGenerator(new OssTokenGenerator2());

		OSSLog.enableLog(true);

		storage = new OSSBucket("YOUR_BUCKET_NAME");

		storage.setBucketHostId("oss-cn-hangzhou.aliyuncs.com");
		storage.setBucketACL(AccessControlList.PRIVATE);
	}

	public static void doUploadFile(String path,
			String name, SaveCallback uploadCallback) {
		OSSFile task = new OSSFile(
				storage, name + ".mp4");
		task.setUploadFilePath(path, "icon_");
		task.uploadInBackground(uploadCallback);
	}

	/**
	 * fileName is the object key in the bucket. The method returns at once, and the result arrives
	 * later on the callback.
	 */
	public static void doDownloadile(String fileName,
			String downloadFile) {
		OSSData task = new OSSData(storage,
				fileName);
		// DownloadCallback saves the downloaded bytes to downloadFile.
		task.getInBackground(new DownloadCallback(downloadFile));
	}
}
