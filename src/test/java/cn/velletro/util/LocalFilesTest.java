/*
 * Checks two local file paths. OssStorageUtil.doDownloadile copies an object stored under
 * OSSContext's data dir, in a folder named after the bucket, into a target file.
 * RecordVideoActivity.getSDPath falls back to the app's files dir when external storage is
 * removed.
 */
package cn.velletro.util;

import android.app.Application;
import android.os.Environment;

import cn.velletro.util.video.RecordVideoActivity;

import com.aliyun.mbaas.oss.OSSContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    @Test
    public void downloadSavesTheObjectToTheNamedFile() throws Exception {
        // The object is written where the download reads it: a folder named after the bucket
        // inside OSSContext's data dir.
        File object = new File(new File(OSSContext.getDataDir(), OssStorageUtil.storage.getBucketName()), "download.jpg");
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), new byte[]{1, 2, 3});
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download.jpg");
        OssStorageUtil.doDownloadile("download.jpg", target.getPath());
        // The copy finishes on another thread, so the loop polls the target's length every 20 ms
        // and fails with a message after 10 s.
        for (long end = System.currentTimeMillis() + 10000; target.length() < 3; Thread.sleep(20)) {
            assertTrue("nothing saved within 10 s", System.currentTimeMillis() < end);
        }
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void withoutExternalStorageVideosGoToTheAppsFiles() {
        // With external storage removed, the path must fall back to the app's own files dir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Application app = RuntimeEnvironment.getApplication();
        String path = RecordVideoActivity.getSDPath(app);
        assertEquals(app.getFilesDir() + "/DCIM/Camera/", path);
        // getSDPath also creates the folder, not just its path.
        assertTrue(new File(path).isDirectory());
    }
}
