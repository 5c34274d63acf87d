/*
 * Shows the wallpaper layout with no other setup; unlike the other screens here it neither binds
 * views nor registers with ActivityCollector.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.velletro.R;

/**
 * 壁纸页面类
 */
public class WallPaperActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);
    }
}
