/*
 * Binds the wallpaper detail screen's six views, namely the large image, like icon, like count,
 * like row, download count and download row, onto the activity's fields by id. findRequiredView
 * fails with the quoted field description when an id is missing, castView casts each view to its
 * field's type, and unbind sets every field back to null.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class WallpaperDetailActivity$$ViewBinder<T extends WallpaperDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in field order, so a missing view stops binding at that point and later
        // fields stay unset.
        view = finder.findRequiredView(source, R.id.iv_big_wallpaper, "field 'picture'");
        target.picture = finder.castView(view, R.id.iv_big_wallpaper, "field 'picture'");
        view = finder.findRequiredView(source, R.id.iv_like, "field 'likeIcon'");
        target.likeIcon = finder.castView(view, R.id.iv_like, "field 'likeIcon'");
        view = finder.findRequiredView(source, R.id.tv_like_count, "field 'likeCount'");
        target.likeCount = finder.castView(view, R.id.tv_like_count, "field 'likeCount'");
        view = finder.findRequiredView(source, R.id.layout_like, "field 'likeBtn'");
        target.likeBtn = finder.castView(view, R.id.layout_like, "field 'likeBtn'");
        view = finder.findRequiredView(source, R.id.tv_download_count, "field 'downloadCount'");
        target.downloadCount = finder.castView(view, R.id.tv_download_count, "field 'downloadCount'");
        view = finder.findRequiredView(source, R.id.layout_download, "field 'downloadBtn'");
        target.downloadBtn = finder.castView(view, R.id.layout_download, "field 'downloadBtn'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity must not touch these views, because each field is null.
        target.picture = null;
        target.likeIcon = null;
        target.likeCount = null;
        target.likeBtn = null;
        target.downloadCount = null;
        target.downloadBtn = null;
    }
}
