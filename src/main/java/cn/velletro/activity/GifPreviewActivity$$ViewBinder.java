/*
 * ButterKnife binder for GifPreviewActivity. bind finds five required views by ID and stores them
 * in the target's fields, including the GIF image and the speed seek bar, and unbind clears the
 * same five fields. A missing ID makes findRequiredView fail with the quoted field description.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.velletro.R;

public class GifPreviewActivity$$ViewBinder<T extends GifPreviewActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_search, "field 'titleRightIng'");
    target.titleRightIng = finder.castView(view, R.id.titlebar_search, "field 'titleRightIng'");
    view = finder.findRequiredView(source, R.id.finish, "field 'layoutFinish'");
    target.layoutFinish = finder.castView(view, R.id.finish, "field 'layoutFinish'");
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'title'");
    target.title = finder.castView(view, R.id.titlebar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_gif, "field 'iv_gif'");
    target.iv_gif = finder.castView(view, R.id.iv_gif, "field 'iv_gif'");
    view = finder.findRequiredView(source, R.id.seek_gif_speed, "field 'seekSpeed'");
    target.seekSpeed = finder.castView(view, R.id.seek_gif_speed, "field 'seekSpeed'");
  }

  /**
   * Nulls the fields so the activity no longer holds references to the detached views.
   */
  @Override public void unbind(T target) {
    target.titleRightIng = null;
    target.layoutFinish = null;
    target.title = null;
    target.iv_gif = null;
    target.seekSpeed = null;
  }
}
