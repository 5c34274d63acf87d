/*
 * Binds the nine views of the needs search page, from search box to no-history hint, to the
 * activity's fields by resource id, casting each to its field type. unbind clears the same nine
 * fields. The ids match those of the follow search page's binder, minus the type radio group and
 * the back button.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SearchNeedActivity$$ViewBinder<T extends cn.velletro.activity.SearchNeedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required; if the layout lacks an id, bind fails and the message names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.et_search_box, "field 'searchBox'");
    target.searchBox = finder.castView(view, R.id.et_search_box, "field 'searchBox'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.tv_search, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.listview_search, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview_search, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.layout_search_no_result, "field 'noResultLayout'");
    target.noResultLayout = finder.castView(view, R.id.layout_search_no_result, "field 'noResultLayout'");
    view = finder.findRequiredView(source, R.id.layout_history_and_hot, "field 'historyHotLayout'");
    target.historyHotLayout = finder.castView(view, R.id.layout_history_and_hot, "field 'historyHotLayout'");
    view = finder.findRequiredView(source, R.id.tag_group_hot, "field 'hotTagGroup'");
    target.hotTagGroup = finder.castView(view, R.id.tag_group_hot, "field 'hotTagGroup'");
    view = finder.findRequiredView(source, R.id.tag_group_history, "field 'historyTagGroup'");
    target.historyTagGroup = finder.castView(view, R.id.tag_group_history, "field 'historyTagGroup'");
    view = finder.findRequiredView(source, R.id.iv_clear_history, "field 'clearBtn'");
    target.clearBtn = finder.castView(view, R.id.iv_clear_history, "field 'clearBtn'");
    view = finder.findRequiredView(source, R.id.tv_no_history, "field 'noHistoryView'");
    target.noHistoryView = finder.castView(view, R.id.tv_no_history, "field 'noHistoryView'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's hold on the views after unbinding.
    target.searchBox = null;
    target.searchBtn = null;
    target.mListView = null;
    target.noResultLayout = null;
    target.historyHotLayout = null;
    target.hotTagGroup = null;
    target.historyTagGroup = null;
    target.clearBtn = null;
    target.noHistoryView = null;
  }
}
