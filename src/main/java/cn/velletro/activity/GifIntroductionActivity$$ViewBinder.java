/*
 * ButterKnife binder for GifIntroductionActivity. bind looks up seven views in the source by ID
 * and assigns each to a field of the target, and unbind sets those same fields back to null. IDs
 * and field names do not always match: titleRightIng comes from titlebar_search and layoutFinish
 * from finish.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.velletro.R;

public class GifIntroductionActivity$$ViewBinder<T extends GifIntroductionActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats each view as mandatory, and the quoted field description is what its
    // error names when the ID is not found. castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_add_link, "field 'tv_add_link'");
    target.tv_add_link = finder.castView(view, R.id.tv_add_link, "field 'tv_add_link'");
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'et_introduction'");
    target.et_introduction = finder.castView(view, R.id.et_introduction, "field 'et_introduction'");
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'tv_text_num'");
    target.tv_text_num = finder.castView(view, R.id.tv_text_num, "field 'tv_text_num'");
    view = finder.findRequiredView(source, R.id.titlebar_search, "field 'titleRightIng'");
    target.titleRightIng = finder.castView(view, R.id.titlebar_search, "field 'titleRightIng'");
    view = finder.findRequiredView(source, R.id.finish, "field 'layoutFinish'");
    target.layoutFinish = finder.castView(view, R.id.finish, "field 'layoutFinish'");
    view = finder.findRequiredView(source, R.id.titlebar_title, "field 'title'");
    target.title = finder.castView(view, R.id.titlebar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.titlebar_done, "field 'titlebar_done'");
    target.titlebar_done = finder.castView(view, R.id.titlebar_done, "field 'titlebar_done'");
  }

  /**
   * After unbind the target must not touch these views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tv_add_link = null;
    target.et_introduction = null;
    target.tv_text_num = null;
    target.titleRightIng = null;
    target.layoutFinish = null;
    target.title = null;
    target.titlebar_done = null;
  }
}
