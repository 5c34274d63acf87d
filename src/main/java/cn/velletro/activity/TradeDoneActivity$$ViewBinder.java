/*
 * Binds TradeDoneActivity's title bar and comment button: each is looked up as a required view by
 * ID, cast to its field type and stored, and unbind sets both fields back to null.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class TradeDoneActivity$$ViewBinder<T extends TradeDoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name is the description reported when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_trade_done, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_trade_done, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_comment_now, "field 'commentBtn'");
    target.commentBtn = finder.castView(view, R.id.tv_comment_now, "field 'commentBtn'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.commentBtn = null;
  }
}
