package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.callback.GetBytesCallback;
import com.aliyun.mbaas.oss.callback.SaveCallback;
import com.aliyun.mbaas.oss.model.OSSException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OSSLocalStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(10);

    @After
    public void clearSetting() {
        System.clearProperty("oss.dir");
    }

    @Test
    public void uploadedFileDownloadsWithTheSameBytes() throws Exception {
        System.setProperty("oss.dir", tmp.newFolder("oss").getPath());
        byte[] bytes = new byte[200 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        File source = tmp.newFile("clip.mp4");
        Files.write(source.toPath(), bytes);
        OSSBucket bucket = new OSSBucket("bucket");

        OSSFile upload = new OSSFile(bucket, "video/clip.mp4");
        upload.setUploadFilePath(source.getPath(), "video/mp4");
        upload.uploadInBackground(new SaveCallback() {
            public void onSuccess(String key) {
                results.add(key);
            }

            public void onProgress(String key, int current, int total) {
            }

            public void onFailure(String key, OSSException e) {
                results.add(e);
            }
        });
        assertEquals("video/clip.mp4", results.poll(10, TimeUnit.SECONDS));

        download(new OSSData(bucket, "video/clip.mp4"));
        assertArrayEquals(bytes, (byte[]) results.poll(10, TimeUnit.SECONDS));

        download(new OSSData(bucket, "video/none.mp4"));
        assertTrue(results.poll(10, TimeUnit.SECONDS) instanceof OSSException);
    }

    private void download(OSSData data) {
        data.getInBackground(new GetBytesCallback() {
            public void onSuccess(String key, byte[] bytes) {
                results.add(bytes);
            }

            public void onProgress(String key, int current, int total) {
            }

            public void onFailure(String key, OSSException e) {
                results.add(e);
            }
        });
    }
}
