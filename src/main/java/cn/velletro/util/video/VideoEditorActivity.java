/*
 * Builds its layout in code: a GL video player that fills the free space, an intensity bar from 0
 * to 100 starting at 100, and a scrolling row of buttons, with one per filter plus mask, fill,
 * screenshot and replay. Playback of the file named by the "path" extra starts in onCreate with a
 * prepared callback that holds this activity and the Uri; replay restarts it with a different
 * callback. The listeners it creates are given this activity, and the player is released in
 * onDestroy.
 */
package cn.velletro.util.video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import cn.velletro.activity.BaseActivity;

import org.wysaid.view.VideoPlayerGLSurfaceView;

import java.io.File;

/**
 * 视频编辑：播放视频（"path"），切换滤镜并调节强度，遮罩、铺满、截图、重播
 */
public class VideoEditorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filter rules of the GL player, the first one shows the video as it is.
     */
    private static final String[] FILTER_CONFIGS = {"", "@adjust saturation 0", "@adjust brightness 0.2", "@adjust contrast 1.5"};
    /**
     * Matches FILTER_CONFIGS by index, so both arrays must keep the same length and order.
     */
    private static final String[] FILTER_NAMES = {"原图", "黑白", "明亮", "对比"};

    /**
     * Package-visible, so the listener classes in this package can reach the player.
     */
    VideoPlayerGLSurfaceView playerView;
    String currentFilterConfig;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "path" extra makes new File throw NullPointerException.
        uri = Uri.fromFile(new File(getIntent().getStringExtra("path")));
        playerView = new VideoPlayerGLSurfaceView(this, null);
        // Taps on the video itself do nothing.
        playerView.setOnClickListener(new EmptyClickListener(this));
        SeekBar intensityBar = new SeekBar(this);
        intensityBar.setMax(100);
        intensityBar.setProgress(100);
        intensityBar.setOnSeekBarChangeListener(new FilterIntensityListener(this));

        LinearLayout buttons = new LinearLayout(this);
        for (int i = 0; i < FILTER_CONFIGS.length; i++) {
            addButton(buttons, new MyButtons(this, FILTER_CONFIGS[i]), FILTER_NAMES[i], new FilterSelectListener(this));
        }
        addButton(buttons, new Button(this), "遮罩", new MaskToggleListener(this));
        addButton(buttons, new Button(this), "铺满", new FitFullViewToggleListener(this));
        addButton(buttons, new Button(this), "截图", new TakeShotClickListener(this));
        // The activity itself handles replay, through onClick.
        addButton(buttons, new Button(this), "重播", this);
        HorizontalScrollView buttonBar = new HorizontalScrollView(this);
        buttonBar.addView(buttons);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the player take whatever height the bar and the buttons
        // leave.
        root.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(intensityBar);
        root.addView(buttonBar);
        setContentView(root);

        playerView.setPlayerInitializeCallback(new PlayerInitCallback(this));
        playerView.setVideoUri(uri, new PlayPreparedPostCallback(new EditorHolder(this, uri)), null);
    }

    private void addButton(LinearLayout buttons, Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    /**
     * 重播：从头再放一次，不再提示
     */
    @Override
    public void onClick(View v) {
        // Sets the same Uri again, so playback restarts from the beginning, this time with
        // PlayPreparedCallback.
        playerView.setVideoUri(uri, new PlayPreparedCallback(this), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerView.release();
    }

    /**
     * 滤镜按钮，点击时应用自己的滤镜
     */
    static class MyButtons extends Button {
        /**
         * The config string this button applies; it is empty for the original video.
         */
        final String filterConfig;

        MyButtons(Context context, String filterConfig) {
            super(context);
            this.filterConfig = filterConfig;
        }
    }

    /**
     * 正在播放的视频及其页面
     */
    static class EditorHolder {
        final VideoEditorActivity activity;
        final Uri uri;

        EditorHolder(VideoEditorActivity activity, Uri uri) {
            this.activity = activity;
            this.uri = uri;
        }
    }
}
