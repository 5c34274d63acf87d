/*
 * Butter Knife view binder for EnterCompaignActivity. bind finds each annotated view in source by
 * its resource id, casts it to the field's declared type and stores it in the target's
 * package-visible field. unbind clears the same ten fields. The activity calls
 * ButterKnife.bind(this) after setContentView, so every id must be present in that layout.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

// Generated code from Butter Knife. Do not modify!
public class EnterCompaignActivity$$ViewBinder<T extends cn.velletro.activity.EnterCompaignActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is missing, and
   * castView checks the view's type against the field. The order of lookups does not matter, since
   * each one is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.userNick, "field 'userNick'");
    target.userNick = finder.castView(view, R.id.userNick, "field 'userNick'");
    view = finder.findRequiredView(source, R.id.rlayout_sex, "field 'rlayout_sex'");
    target.rlayout_sex = finder.castView(view, R.id.rlayout_sex, "field 'rlayout_sex'");
    view = finder.findRequiredView(source, R.id.rlayout_birthday, "field 'rlayout_birthday'");
    target.rlayout_birthday = finder.castView(view, R.id.rlayout_birthday, "field 'rlayout_birthday'");
    view = finder.findRequiredView(source, R.id.et_birthday, "field 'et_birthday'");
    target.et_birthday = finder.castView(view, R.id.et_birthday, "field 'et_birthday'");
    view = finder.findRequiredView(source, R.id.et_sex, "field 'et_sex'");
    target.et_sex = finder.castView(view, R.id.et_sex, "field 'et_sex'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'iv_choose'");
    target.iv_choose = finder.castView(view, R.id.iv_choose, "field 'iv_choose'");
    view = finder.findRequiredView(source, R.id.activity_publish_cos_add_img, "field 'activity_publish_cos_add_img'");
    target.activity_publish_cos_add_img = finder.castView(view, R.id.activity_publish_cos_add_img, "field 'activity_publish_cos_add_img'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Nulls every field assigned in bind so the activity holds no views after unbinding. A field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.head_img = null;
    target.userNick = null;
    target.rlayout_sex = null;
    target.rlayout_birthday = null;
    target.et_birthday = null;
    target.et_sex = null;
    target.iv_choose = null;
    target.activity_publish_cos_add_img = null;
    target.content = null;
  }
}
