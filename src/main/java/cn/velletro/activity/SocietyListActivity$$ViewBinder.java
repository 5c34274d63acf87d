/*
 * Binds the title bar, tab indicator and view pager fields of SocietyListActivity from their ids,
 * each required and cast to the field's type. unbind nulls all three so the activity no longer
 * holds the views.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SocietyListActivity$$ViewBinder<T extends SocietyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.indicator_society, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator_society, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
