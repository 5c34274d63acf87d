/*
 * Butter Knife view binder for EvaluateEmployerActivity. bind finds each annotated view in source
 * by its resource id, casts it to the declared type and assigns it to the target's package-visible
 * field. unbind nulls the same nine fields. The activity binds right after setContentView, so
 * every id must exist in that layout.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

// Generated code from Butter Knife. Do not modify!
public class EvaluateEmployerActivity$$ViewBinder<T extends cn.velletro.activity.EvaluateEmployerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is missing, and
   * castView checks the found view's type. Two rating bars are bound: star to rb_need and
   * ratingBar to rb_need_star.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_evaluate_employer, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_evaluate_employer, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'picture'");
    target.picture = finder.castView(view, R.id.iv_picture, "field 'picture'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rb_need, "field 'star'");
    target.star = finder.castView(view, R.id.rb_need, "field 'star'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'starNum'");
    target.starNum = finder.castView(view, R.id.tv_score, "field 'starNum'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rb_need_star, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rb_need_star, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_need_score, "field 'scoreLevel'");
    target.scoreLevel = finder.castView(view, R.id.tv_need_score, "field 'scoreLevel'");
    view = finder.findRequiredView(source, R.id.et_need_evaluate_content, "field 'contentET'");
    target.contentET = finder.castView(view, R.id.et_need_evaluate_content, "field 'contentET'");
  }

  /**
   * Clears every field that bind assigns. A field added to bind must also be added here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.picture = null;
    target.name = null;
    target.star = null;
    target.starNum = null;
    target.title = null;
    target.ratingBar = null;
    target.scoreLevel = null;
    target.contentET = null;
  }
}
