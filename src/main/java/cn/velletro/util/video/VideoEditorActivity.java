package cn.velletro.util.video;

import android.content.Context;
import android.net.Uri;
import android.widget.Button;

import cn.velletro.activity.BaseActivity;

import org.wysaid.view.VideoPlayerGLSurfaceView;

/**
 * 视频编辑（滤镜、遮罩、截图）：其监听器在本包中。
 */
public class VideoEditorActivity extends BaseActivity {
    VideoPlayerGLSurfaceView playerView;
    String currentFilterConfig;

    // 带滤镜配置的按钮
    static class MyButtons extends Button {
        String filterConfig;

        MyButtons(Context context, String filterConfig) {
            super(context);
            this.filterConfig = filterConfig;
        }
    }

    // 正在播放的视频
    static class EditorHolder {
        final VideoEditorActivity activity;
        final Uri uri;

        EditorHolder(VideoEditorActivity activity, Uri uri) {
            this.activity = activity;
            this.uri = uri;
        }
    }
}
