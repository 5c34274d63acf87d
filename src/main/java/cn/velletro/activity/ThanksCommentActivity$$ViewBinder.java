/*
 * Binds and clears the two view fields of a ThanksCommentActivity: bind looks up the title bar and
 * the done button by id, throwing if either is absent, and unbind sets both back to null.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class ThanksCommentActivity$$ViewBinder<T extends ThanksCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_thanks, "field 'titleBar'"), R.id.title_bar_thanks, "field 'titleBar'");
    target.doneBtn = finder.castView((View) finder.findRequiredView(source, R.id.tv_comment_done, "field 'doneBtn'"), R.id.tv_comment_done, "field 'doneBtn'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.doneBtn = null;
  }
}
