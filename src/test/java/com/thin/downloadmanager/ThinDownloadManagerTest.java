package com.thin.downloadmanager;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThinDownloadManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final byte[] wallpaper = "not really a jpeg, but bytes all the same".getBytes();
    private final List<String> events = new ArrayList<>();
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadWritesTheFileAndAMissingOneFails() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img/1.jpg", exchange -> {
            exchange.sendResponseHeaders(200, wallpaper.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wallpaper);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File target = new File(tmp.getRoot(), "app_files/1.jpg");
        ThinDownloadManager manager = new ThinDownloadManager(1);

        manager.add(request(base + "/img/1.jpg", target));
        manager.add(request(base + "/img/2.jpg", new File(tmp.getRoot(), "2.jpg")));
        for (long end = System.currentTimeMillis() + 10000; events.size() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("[complete, failed 404]", events.toString());
        assertArrayEquals(wallpaper, Files.readAllBytes(target.toPath()));
        manager.release();
    }

    private DownloadRequest request(String url, File target) {
        return new DownloadRequest(Uri.parse(url)).setDestinationURI(Uri.parse(target.getPath()))
                .setPriority(DownloadRequest.Priority.HIGH).setRetryPolicy(new DefaultRetryPolicy())
                .setStatusListener(new DownloadStatusListenerV1() {
                    public void onDownloadComplete(DownloadRequest request) {
                        events.add("complete");
                    }

                    public void onDownloadFailed(DownloadRequest request, int code, String message) {
                        events.add("failed " + code);
                    }

                    public void onProgress(DownloadRequest request, long total, long downloaded, int percent) {
                    }
                });
    }
}
