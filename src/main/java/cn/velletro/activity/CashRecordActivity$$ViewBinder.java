/*
 * Binds CashRecordActivity's title bar, swipe-refresh layout and list view to their layout ids,
 * and clears all three on unbind.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class CashRecordActivity$$ViewBinder<T extends CashRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout, and castView then checks the view
   * against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_cash_record, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_cash_record, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.swipe_cash_record, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipe_cash_record, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.listview_cash_record, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_cash_record, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mSwipeLayout = null;
    target.mListView = null;
  }
}
