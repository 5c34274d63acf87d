// Stand-in for ThinDownloadManager (not served): timeout and retries of a download.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {

    final int timeoutMs = 5000;
    final int maxRetries = 1;
}
