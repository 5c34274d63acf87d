package cn.velletro.util;

import android.util.Log;

import com.aliyun.mbaas.oss.callback.GetBytesCallback;
import com.aliyun.mbaas.oss.model.OSSException;

/**
 * 文件下载回调<br>
 */
final class DownloadCallback extends
		GetBytesCallback {
	@Override
	public void onSuccess(String key, byte[] data) {
		// Only the length is logged; the bytes are not kept after this call.
		Log.v("mmg", "complete downloading, data.length: "
				+ data.length);
	}

	@Override
	public void onProgress(String key, int currentSize,
			int totalSize) {}

	@Override
	public void onFailure(String key, OSSException ossException) {
		Log.v("mmg", "failure  download" + ossException.toString());
	}
}
