/*
 * Binds the title bar, tab indicator and pager of the liked-items screen from their ids into the
 * same-named fields and clears them again on unbind.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class MyLikeActivity$$ViewBinder<T extends MyLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_my_like, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_my_like, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.indicator_my_like, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator_my_like, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager_my_like, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_my_like, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
