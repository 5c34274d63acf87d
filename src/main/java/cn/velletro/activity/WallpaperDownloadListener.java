/*
 * Listener for a wallpaper file download. On completion it increments downloadTotal, shows it in
 * downloadCount and calls downloadWallpaper. On failure it only closes the progress dialog, and
 * progress is ignored.
 */
package cn.velletro.activity;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

class WallpaperDownloadListener implements DownloadStatusListenerV1 {

    final WallpaperDetailActivity activity;

    WallpaperDownloadListener(final WallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete(final DownloadRequest downloadRequest) {
        // The pre-increment stores the new total before it is shown, e.g. 4 becomes 5 and "5" is
        // displayed.
        activity.downloadCount.setText(++activity.downloadTotal + "");
        activity.downloadWallpaper();
    }

    @Override
    public void onDownloadFailed(final DownloadRequest downloadRequest, final int errorCode, final String errorMessage) {
        activity.closeProgressDialog();
    }

    @Override
    public void onProgress(final DownloadRequest downloadRequest, final long totalBytes, final long downloadedBytes, final int progress) {
    }
}
