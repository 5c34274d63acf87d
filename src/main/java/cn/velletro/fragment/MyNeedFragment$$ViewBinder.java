/*
 * Binds MyNeedFragment's list view and swipe layout by id from the inflated view, and nulls both
 * on unbind. findRequiredView fails, naming the field, if an id is missing, so the layout must
 * contain both ids.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class MyNeedFragment$$ViewBinder<T extends MyNeedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_common_fragment, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_common_fragment, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipe_common_fragment, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_common_fragment, "field 'swipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.swipeLayout = null;
  }
}
