/*
 * Callback for an OSS byte download that writes the received bytes to the file path given at
 * construction. Progress is ignored. Write errors and download failures are only logged under the
 * tag "mmg", so nothing reaches the caller.
 */
package cn.velletro.util;

import android.util.Log;

import com.aliyun.mbaas.oss.callback.GetBytesCallback;
import com.aliyun.mbaas.oss.model.OSSException;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件下载回调<br>
 */
final class DownloadCallback extends
		GetBytesCallback {
	private final String downloadFile;

	DownloadCallback(String downloadFile) {
		this.downloadFile = downloadFile;
	}

	@Override
	public void onSuccess(String key, byte[] data) {
		Log.v("mmg", "complete downloading, data.length: "
				+ data.length);
		// Try-with-resources closes the stream. Any existing file at the path is overwritten.
		try (FileOutputStream out = new FileOutputStream(downloadFile)) {
			out.write(data);
		} catch (IOException e) {
			Log.v("mmg", "failure  download" + e.toString());
		}
	}

	@Override
	public void onProgress(String key, int currentSize,
			int totalSize) {}

	@Override
	public void onFailure(String key, OSSException ossException) {
		Log.v("mmg", "failure  download" + ossException.toString());
	}
}
