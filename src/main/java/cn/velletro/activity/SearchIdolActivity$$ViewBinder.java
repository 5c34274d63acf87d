/*
 * Assigns the idol search page's title bar, search box, search button and result list from the
 * source by resource id, casting each to its field type. unbind nulls the same four fields.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SearchIdolActivity$$ViewBinder<T extends cn.velletro.activity.SearchIdolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking any of these ids makes bind fail with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_search_box, "field 'searchBox'");
    target.searchBox = finder.castView(view, R.id.et_search_box, "field 'searchBox'");
    view = finder.findRequiredView(source, R.id.iv_search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.iv_search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.search_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.search_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.searchBox = null;
    target.searchBtn = null;
    target.mRecyclerView = null;
  }
}
