/*
 * Publishes photo posts, GIFs and videos from the screens that the home screen's publish popup
 * opens, while the test server records each upload-token and post request. The helpers build real
 * temporary files and feed picker results back with receiveResult instead of opening the picker
 * screens. photo is also used by ProfileJobsTest. A publish test opens its screen via fromPopup,
 * fills fields, confirms, waits, then inspects the parameters of the request the app sent.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.video.RecordVideoActivity;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N1–N3: publish a photo post, a GIF, a video from the center button's popup. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends ServerTestBase {

    /**
     * Writes only three bytes, not a decodable image, which is enough where a file is uploaded as
     * it is. deleteOnExit removes the file when the JVM ends, not after the test.
     */
    static String photo() throws Exception {
        File photo = File.createTempFile("cos", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return photo.getPath();
    }

    static void pickPhotos(Activity screen, GridView grid, String... paths) {
        // The last grid cell is clicked; the assertion that follows checks that this click started
        // the photo picker.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(paths))));
    }

    static void clickTitleDone(Activity screen, int titleBar) {
        ((ViewGroup) screen.findViewById(titleBar)).getChildAt(3).performClick();
    }

    @Test
    public void publishAPhotoPostUploadsEachPhotoThenPostsTheArticle() throws Exception {
        final PublishimageActivity publish = start(PublishimageActivity.class, fromPopup(R.id.pop_image));
        // City and area are filled in asynchronously; waiting until the city shows comes before
        // the area check.
        waitFor(() -> "杭州".equals(((TextView) publish.findViewById(R.id.city)).getText().toString()));
        assertEquals("西湖", ((TextView) publish.findViewById(R.id.area)).getText().toString());
        click(publish, R.id.type);
        // Picks the first category, which sets the type text to Coser and is sent as itype 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Coser", ((TextView) publish.findViewById(R.id.typeText)).getText().toString());
        type(publish, R.id.content, "周末漫展返图");
        pickPhotos(publish, (GridView) publish.findViewById(R.id.activity_publish_cos_add_img), photo(), photo());
        clickTitleDone(publish, R.id.fragment_exercise_title);
        // Waiting until the screen finishes stands for the end of the publish flow.
        waitFor(publish::isFinishing);
        Map<String, String> sent = request("/V1/article").params;
        assertEquals("周末漫展返图", sent.get("content"));
        assertEquals("1", sent.get("itype"));
        assertEquals("杭州", sent.get("city"));
        String[] imgs = sent.get("imgs").split(",");
        assertEquals(2, imgs.length);
        // Each name carries the user id and the photo's index, so two photos give the prefixes
        // 10001_img_0_ and 10001_img_1_, in pick order.
        assertTrue(imgs[0].startsWith("10001_img_0_") && imgs[1].startsWith("10001_img_1_"));
        assertEquals("demo-token-10001", request("/V1/token/oss").authorization);
        // The signed string has the method, an empty line, the content type, a date ending in GMT
        // and the bucket path. request returns the last token call, so that path ends with the
        // second photo's name.
        assertTrue(request("/V1/token/oss").params.get("content").matches("PUT\n\nimage/jpeg\n.+ GMT\n/YOUR_BUCKET_NAME/" + imgs[1]));
    }

    @Test
    public void makeAGifFromTwoAlbumPhotosAndPublishIt() throws Exception {
        PublishGifActivity shoot = start(PublishGifActivity.class, fromPopup(R.id.pop_post));
        click(shoot, R.id.tv_gif_album);
        ShadowActivity.IntentForResult picker = shadowOf(shoot).getNextStartedActivityForResult();
        // A startActivityForResult is also recorded as a plain start. Popping that copy here lets
        // next(shoot) below return the preview's intent.
        shadowOf(shoot).getNextStartedActivity();
        shadowOf(shoot).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(frame(), frame()))));
        GifPreviewActivity preview = start(GifPreviewActivity.class, next(shoot));
        // The wait ends when the latest dialog is hidden, after the album frames have been
        // handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(preview, R.id.tv_gif_order);
        // Robolectric gives each test its own external storage, while APP_DIR_PATH was fixed in an earlier one.
        new File(BaseApplication.APP_DIR_PATH).mkdirs();
        click(preview, R.id.titlebar_search);
        Intent introIntent = next(preview);
        String target = introIntent.getStringExtra("targetPath");
        File gif = new File(BaseApplication.APP_DIR_PATH, new File(target).getName());
        // targetPath starts with the app folder's name rather than a full path; the GIF itself is
        // found in APP_DIR_PATH under the same file name.
        assertTrue(target.startsWith(BaseApplication.APP_DIR_NAME) && gif.length() > 0);
        // Builds external storage plus targetPath; the GIF is copied there if no file exists at
        // that path.
        File upload = new File(Environment.getExternalStorageDirectory().getPath() + target);
        if (!upload.exists()) {
            upload.getParentFile().mkdirs();
            Files.copy(gif.toPath(), upload.toPath());
        }
        GifIntroductionActivity intro = start(GifIntroductionActivity.class, introIntent);
        type(intro, R.id.et_introduction, "初音 cos 动图");
        click(intro, R.id.titlebar_done);
        Intent share = next(intro);
        assertEquals(GifShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen must receive type 7 for a GIF, compared with 8 for a video below.
        assertEquals(7, share.getIntExtra("type", 0));
        assertEquals("发布成功", toast());
        Map<String, String> sent = request("/V1/gif").params;
        assertEquals("初音 cos 动图", sent.get("content"));
        assertTrue(sent.get("imgUrls").startsWith("10001_"));
    }

    @Test
    public void publishARecordedVideoUploadsCoverAndVideoThenPosts() throws Exception {
        RecordVideoActivity recorder = start(RecordVideoActivity.class, fromPopup(R.id.pop_video));
        click(recorder, R.id.iv_select_video);
        ShadowActivity.IntentForResult album = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals("video/*", shadowOf(recorder).getNextStartedActivity().getType());
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        // A MediaStore row is inserted and eight bytes are written to it, so the picked uri
        // resolves to real content.
        Uri picked = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = app.getContentResolver().openOutputStream(picked)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        }
        shadowOf(recorder).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent introIntent = next(recorder);
        assertTrue(recorder.isFinishing());
        // The file at the intro intent's path holds the same eight bytes, so the video was copied
        // out of the content uri.
        assertEquals(8, new File(introIntent.getStringExtra("path")).length());
        final VideoIntroductionActivity intro = start(VideoIntroductionActivity.class, introIntent);
        // The cover is produced asynchronously; the done click needs it.
        waitFor(() -> intro.coverPath != null);
        click(intro, R.id.titlebar_done);
        // With no introduction typed, done only shows this toast.
        assertEquals("请输入介绍", toast());
        type(intro, R.id.et_introduction, "漫展现场");
        click(intro, R.id.titlebar_done);
        // A real video takes longer to upload than its cover. The post waits on the main looper,
        // which isn't idled here, so the cover is in first, as it would be.
        for (long end = System.currentTimeMillis() + 10000; intro.imgUrl == null && System.currentTimeMillis() < end; ) {
            // The loop gives up after 10 s and goes on to next(intro), which waits once more.
            Thread.sleep(20);
        }
        Intent share = next(intro);
        assertEquals(8, share.getIntExtra("type", 0));
        Map<String, String> sent = request("/V1/video").params;
        assertEquals("漫展现场", sent.get("title"));
        assertTrue(sent.get("videoUrl").startsWith("10001_"));
        assertTrue(sent.get("imgUrl").startsWith("10001_"));
    }

    @Test
    public void aResumedRecordingCountsRealSecondsAndStopsAfterACameraSwitch() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordVideoActivity recorder = start(RecordVideoActivity.class, fromPopup(R.id.pop_video));
        // The preview's holder is handed to surfaceCreated by hand before the first start click.
        recorder.surfaceCreated(((SurfaceView) recorder.findViewById(R.id.camera_preview)).getHolder());
        click(recorder, R.id.button_start);
        shadowOf(Looper.getMainLooper()).idle();
        click(recorder, R.id.button_start);
        click(recorder, R.id.button_start);
        // Three start clicks, with the looper idled after the first and the third, must leave the
        // label at 00:01.
        shadowOf(Looper.getMainLooper()).idle();
        TextView time = (TextView) recorder.findViewById(R.id.time_record);
        assertEquals("00:01", time.getText().toString());
        // trans is called with the time view; after one more start click and an idle, the label
        // must still read 00:01.
        recorder.trans(time);
        click(recorder, R.id.button_start);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", time.getText().toString());
    }

    /** A small real picture, as the album hands it on. */
    static String frame() throws Exception {
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        // An 8×8 magenta ARGB bitmap is saved as a PNG (the quality argument has no effect for
        // PNG), so decoders get a valid image, unlike the three bytes from photo.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void photoPostNeedsACategoryFirst() throws Exception {
        loginAs("demo-token-10001");
        // The screen is opened directly, not via the popup, and no category is chosen.
        PublishimageActivity publish = start(PublishimageActivity.class, new Intent(app, PublishimageActivity.class));
        type(publish, R.id.content, "周末漫展返图");
        clickTitleDone(publish, R.id.fragment_exercise_title);
        assertEquals("请选择分类", toast());
        // request returns null because no post was sent while the category was missing.
        assertNull(request("/V1/article"));
    }
}
