/*
 * Two shared display configurations, one for general images and one for avatars. Each shows its
 * own placeholder while loading, on failure and for an empty URI, and caches images both in memory
 * and on disk.
 */
package cn.velletro.util;

import cn.velletro.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal Image Loader 的显示选项：普通图片和头像。
 */
public class ImageOptions {
    public static final DisplayImageOptions launcherOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_img).showImageOnFail(R.mipmap.default_img)
            .showImageForEmptyUri(R.mipmap.default_img).cacheInMemory(true).cacheOnDisk(true).build();
    public static final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.default_head_n).showImageOnFail(R.mipmap.default_head_n)
            .showImageForEmptyUri(R.mipmap.default_head_n).cacheInMemory(true).cacheOnDisk(true).build();
}
