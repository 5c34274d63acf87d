package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ToastUtils;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Clears the image memory cache and the files in the cache directory (Glide's disk cache lives there).
 */
class SettingClearCacheClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Glide.get(activity).clearMemory();
        delete(activity.getCacheDir());
        ToastUtils.showToast(activity.context, "缓存已清除");
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
                file.delete();
            }
        }
    }
}
