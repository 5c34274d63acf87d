/*
 * Binds the fields of VideoIntroductionActivity to views: bind looks up each id in source through
 * the finder, casts the view and stores it in the matching field, and unbind nulls the same eight
 * fields. bind must run before the activity touches any of these fields.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class VideoIntroductionActivity$$ViewBinder<T extends VideoIntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted field name goes into that error
    // message; castView then converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.titlebar_search, "field 'titleRightIng'");
    target.titleRightIng = finder.castView(view, R.id.titlebar_search, "field 'titleRightIng'");
    view = finder.findRequiredView(source, R.id.finish, "field 'layoutFinish'");
    target.layoutFinish = finder.castView(view, R.id.finish, "field 'layoutFinish'");
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'title'");
    target.title = finder.castView(view, R.id.titlebar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.titlebar_done, "field 'titlebar_done'");
    target.titlebar_done = finder.castView(view, R.id.titlebar_done, "field 'titlebar_done'");
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'tv_text_num'");
    target.tv_text_num = finder.castView(view, R.id.tv_text_num, "field 'tv_text_num'");
    view = finder.findRequiredView(source, R.id.tv_add_link, "field 'tv_add_link'");
    target.tv_add_link = finder.castView(view, R.id.tv_add_link, "field 'tv_add_link'");
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'et_introduction'");
    target.et_introduction = finder.castView(view, R.id.et_introduction, "field 'et_introduction'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
    target.iv_cover = finder.castView(view, R.id.iv_cover, "field 'iv_cover'");
  }

  /**
   * Dropping all eight references lets the views be collected once the target no longer needs
   * them.
   */
  @Override public void unbind(T target) {
    target.titleRightIng = null;
    target.layoutFinish = null;
    target.title = null;
    target.titlebar_done = null;
    target.tv_text_num = null;
    target.tv_add_link = null;
    target.et_introduction = null;
    target.iv_cover = null;
  }
}
