/*
 * Fills and clears the view fields of a StartLiveActivity for ButterKnife. bind looks up each of
 * seven views by id in source, and findRequiredView throws if an id is absent, naming the field in
 * its message. castView then casts the view to the field's declared type. unbind sets the same
 * seven fields back to null, so the activity stops holding its views.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class StartLiveActivity$$ViewBinder<T extends StartLiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this) in the activity, so it must follow setContentView for
   * the ids to resolve.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.startBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_start_live, "field 'startBtn'"), R.id.btn_start_live, "field 'startBtn'");
    target.titleET = finder.castView((View) finder.findRequiredView(source, R.id.et_live_title, "field 'titleET'"), R.id.et_live_title, "field 'titleET'");
    target.avatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'avatar'"), R.id.iv_avatar, "field 'avatar'");
    target.nickname = finder.castView((View) finder.findRequiredView(source, R.id.tv_nickname, "field 'nickname'"), R.id.tv_nickname, "field 'nickname'");
    target.closeBtn = finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'closeBtn'"), R.id.iv_close, "field 'closeBtn'");
    target.words = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_words, "field 'words'"), R.id.tv_title_words, "field 'words'");
    target.checkBox = finder.castView((View) finder.findRequiredView(source, R.id.cb_open_location, "field 'checkBox'"), R.id.cb_open_location, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.startBtn = null;
    target.titleET = null;
    target.avatar = null;
    target.nickname = null;
    target.closeBtn = null;
    target.words = null;
    target.checkBox = null;
  }
}
