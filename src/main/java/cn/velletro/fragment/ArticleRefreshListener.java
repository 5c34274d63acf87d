/*
 * Pulling down ArticleFragment's swipe layout asks it to load page 1 again.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ArticleFragment fragment;

  ArticleRefreshListener(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData(1);
  }
}
