// Stand-in for ThinDownloadManager (not served): downloads each request's URL into its destination file on worker threads; progress, completion and failure reach the listener on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each request on a fixed thread pool and streams the body into the destination file, posting
 * progress whenever the percent changes. It retries on I/O errors up to the policy's retry count.
 * A cancelled request gets no completion or failure callback, unlike the library, which reports a
 * cancel through onDownloadFailed.
 */
public class ThinDownloadManager {

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DownloadRequest> active = new CopyOnWriteArrayList<>();

    public ThinDownloadManager(int threads) {
        executor = Executors.newFixedThreadPool(threads);
    }

    /**
     * Returns nothing, unlike the library's add, which returns the request's download id.
     */
    public void add(final DownloadRequest request) {
        active.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(request);
                active.remove(request);
            }
        });
    }

    public void cancelAll() {
        for (DownloadRequest request : active) {
            request.cancelled = true;
        }
    }

    public void release() {
        cancelAll();
        executor.shutdownNow();
    }

    private void download(DownloadRequest request) {
        File file = new File(request.destination.getPath());
        for (int attempt = 0; ; attempt++) {
            try {
                int code = fetch(request, file);
                if (code >= 300) {
                    failed(request, code, "HTTP " + code);
                } else if (!request.cancelled) {
                    deliver(request, new Runnable() {
                        public void run() {
                            request.listener.onDownloadComplete(request);
                        }
                    });
                }
                return;
            } catch (IOException e) {
                file.delete();
                if (request.cancelled || attempt >= request.retryPolicy.maxRetries) {
                    failed(request, -1, e.toString());
                    return;
                }
            }
        }
    }

    /** Writes the body into the file; returns the HTTP status. */
    private int fetch(final DownloadRequest request, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        connection.setConnectTimeout(request.retryPolicy.timeoutMs);
        connection.setReadTimeout(request.retryPolicy.timeoutMs);
        try {
            int code = connection.getResponseCode();
            if (code >= 300) {
                return code;
            }
            final long total = connection.getContentLength();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (request.cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long downloaded = done;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        deliver(request, new Runnable() {
                            public void run() {
                                request.listener.onProgress(request, total, downloaded, percent);
                            }
                        });
                    }
                }
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    private void failed(final DownloadRequest request, final int code, final String message) {
        if (!request.cancelled) {
            deliver(request, new Runnable() {
                public void run() {
                    request.listener.onDownloadFailed(request, code, message);
                }
            });
        }
    }

    private void deliver(DownloadRequest request, Runnable callback) {
        if (request.listener != null) {
            main.post(callback);
        }
    }
}
