/*
 * ButterKnife binder for WishingStarActivity. bind looks up each of the four required views by id
 * in the source and casts it into the matching target field; unbind clears those fields again.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class WishingStarActivity$$ViewBinder<T extends cn.velletro.activity.WishingStarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field description when the id is not in
    // the layout, so bind must run after the content view is set.
    view = finder.findRequiredView(source, R.id.title_bar_wishing_star, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_wishing_star, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_wishing_star_count, "field 'starCountTV'");
    target.starCountTV = finder.castView(view, R.id.tv_wishing_star_count, "field 'starCountTV'");
    view = finder.findRequiredView(source, R.id.layout_recharge, "field 'rechargeBtn'");
    target.rechargeBtn = finder.castView(view, R.id.layout_recharge, "field 'rechargeBtn'");
    view = finder.findRequiredView(source, R.id.layout_exchange_gift, "field 'exchangeBtn'");
    target.exchangeBtn = finder.castView(view, R.id.layout_exchange_gift, "field 'exchangeBtn'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null drops the activity's references to the views.
    target.titleBar = null;
    target.starCountTV = null;
    target.rechargeBtn = null;
    target.exchangeBtn = null;
  }
}
