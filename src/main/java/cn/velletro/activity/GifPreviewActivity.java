/*
 * Builds a GIF from a list of still images and previews it before publishing. onCreate sizes the
 * bitmaps array to the path list, shows a progress dialog and starts a background thread, and
 * decodeBitmaps fills the array with downsampled images. Playback runs on a Timer that advances
 * currentIndex every frameDelay ms in the chosen direction, and restartTimer applies a new speed
 * or direction. createGif encodes every frame, writes the file to the app folder, deletes the
 * source images and hands the path to GifIntroductionActivity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.gif.GifEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

/**
 * gif预览界面
 */
public class GifPreviewActivity extends BaseActivity {

    @Bind(R.id.titlebar_title)
    TextView title;
    @Bind(R.id.titlebar_search)
    ImageView titleRightIng;// 发布
    @Bind(R.id.finish)
    LinearLayout layoutFinish;// 关闭按钮
    @Bind(R.id.iv_gif)
    ImageView iv_gif;
    @Bind(R.id.seek_gif_speed)
    SeekBar seekSpeed;

    private ArrayList<String> imagePaths;// 多张图片地址
    Bitmap[] bitmaps;
    int currentIndex;// 当前第几张图片
    private Timer timer = new Timer();
    Handler handler = new Handler();
    /**
     * Milliseconds between frames, read only when restartTimer schedules a new timer.
     */
    int frameDelay = 500;// 每帧图片延时显示的ms
    private String gifPath;
    /**
     * Playback direction: true steps up through the frames, false steps down.
     */
    private boolean forward = true;// 开始正放，true

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "listPic" extra makes the next line throw when sizing the bitmaps array.
        imagePaths = getIntent().getStringArrayListExtra("listPic");
        bitmaps = new Bitmap[imagePaths.size()];
        setContentView(R.layout.activity_gif_preview);
        ButterKnife.bind(this);
        initViews();
        showProgressDialog(this, null, "正在合成...");

        new Thread(new PreviewComposeRunnable(this)).start();
        seekSpeed.setOnSeekBarChangeListener(new SpeedSeekBarListener(this));
    }

    final void restartTimer() {
        // A cancelled Timer cannot be scheduled again, so a fresh one replaces it. The first frame
        // task runs immediately and then every frameDelay ms.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new FrameTimerTask(this), 0, frameDelay);
    }

    /**
     * Steps one frame and wraps around rather than bouncing. With three frames, forward goes
     * 0,1,2,0 and backward goes 0,2,1,0.
     */
    public void getNextIndex() {
        if (forward) {
            if (currentIndex < bitmaps.length - 1) {
                currentIndex++;
            } else {
                currentIndex = 0;
            }
        } else {
            if (currentIndex > 0) {
                currentIndex--;
            } else {
                currentIndex = bitmaps.length - 1;
            }
        }
    }


    @Override
    protected void onDestroy() {
        timer.cancel();
        // Clearing the image first keeps the view from drawing a bitmap that is about to be
        // recycled.
        iv_gif.setImageResource(0);
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        // Source images are removed when the screen closes, even if no GIF was made.
        for (String path : imagePaths) {
            sz.itguy.a.c.deleteFile(path);
        }
        super.onDestroy();
    }

    /**
     * 顺序，逆序
     */
    public void order(View view) {
        // The label names the mode the next tap selects. Tapping the reverse label switches to
        // backward playback and relabels the button for forward, and the timer restarts so the
        // change applies at once.
        TextView v = (TextView) view;
        if (v.getText().equals("逆序")) {
            v.setText("顺序");
            forward = false;
        } else {
            v.setText("逆序");
            forward = true;
        }
        restartTimer();
    }

    /**
     * 把图片变成bitmap，保存到内存中
     */
    void decodeBitmaps() {
        for (int index = 0; index < imagePaths.size(); index++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            File file = new File(imagePaths.get(index));
            // Size in KB, and c is the size in units of 100 KB, which selects inSampleSize. GIF
            // sources use 1 below 300 KB and 2 above. Other images use 1 below 100 KB, 2 below 500
            // KB, 4 below 1500 KB, 8 below 6000 KB and 16 beyond. An 800 KB photo gives c = 8, so
            // sample size 4, decoding it at a quarter of its width and height.
            long length = file.length();
            double i = length / (1024.0);
            int multiIndex;// 压缩力度
            double c = i / 100.0;
            // The name only has to contain ".gif" somewhere, not end with it.
            if (file.getName().contains(".gif")) {// 原本是gif
                if (c < 3.0) {
                    multiIndex = 1;
                } else {
                    multiIndex = 2;
                }
            } else if (c < 1) {// 原图小于100kb
                multiIndex = 1;
            } else if (c < 5) {// 100kb~500kb
                multiIndex = 2;
            } else if (c < 15) {
                multiIndex = 4;
            } else if (c < 60) {
                multiIndex = 8;
            } else {// 太大，压缩更多
                multiIndex = 16;
            }
            Log.d("Main", "multi " + multiIndex + "/" + i + "kb");
            options.inSampleSize = multiIndex;
            // decodeFile returns null for an unreadable file, leaving a null slot that onDestroy
            // skips when recycling.
            bitmaps[index] = BitmapFactory.decodeFile(imagePaths.get(index), options);
        }
    }

    /**
     * Encodes the whole GIF into memory first, using the frameDelay argument rather than the
     * field, then writes it out in one go.
     */
    final void createGif(String gifName, int frameDelay) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GifEncoder e = new GifEncoder();
        e.start(bos);
        e.setRepeat(0);

        // 每帧延时ms
        e.setDelay(frameDelay);

        for (int gifIndex = 0; gifIndex < imagePaths.size(); gifIndex++) {
            e.addFrame(bitmaps[gifIndex]);
        }
        e.finish();

        File dir = new File(BaseApplication.APP_DIR_PATH);
        if (!dir.exists()) {
            // mkdir creates only the last folder level, so the parent folders must already exist.
            dir.mkdir();
        }
        gifName = gifName + ".gif";
        // Plain concatenation, so APP_DIR_PATH is expected to end with a separator.
        String filePath = BaseApplication.APP_DIR_PATH + gifName;

        Log.d("createGif", "createGif: ---->" + filePath);

        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            try {
                bos.writeTo(fos);
                bos.flush();
                fos.flush();
                bos.close();
            } finally {
                fos.close();
            }

            // Sources are deleted only after the file is written. On IOException they remain, the
            // dialog closes and the screen stays open.
            for (String path : imagePaths) {
                sz.itguy.a.c.deleteFile(path);
            }

            // 到介绍说明界面
            gifPath = BaseApplication.APP_DIR_NAME + gifName;
            Intent intent = new Intent(this, GifIntroductionActivity.class);
            // The path passed on is built from APP_DIR_NAME, not the full APP_DIR_PATH used for
            // writing.
            intent.putExtra("targetPath", gifPath);
            startActivity(intent);

            closeProgressDialog();
            finish();
        } catch (IOException e1) {
            e1.printStackTrace();
            closeProgressDialog();
        }

    }

    private void initViews() {
        title.setText("gif预览");
        titleRightIng.setImageResource(R.mipmap.ic_right);
        titleRightIng.setOnClickListener(new ComposeClickListener(this));
        layoutFinish.setOnClickListener(new PreviewFinishClickListener(this));
    }

}
