/*
 * Looks up the back button, the radio group with its two radio buttons, and the pager of the gift
 * screen by resource id into the same-named fields, then nulls them on unbind. A missing id or a
 * view of the wrong type fails with the quoted field name.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class MyGiftActivity$$ViewBinder<T extends MyGiftActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind(this) after setContentView in MyGiftActivity.onCreate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.iv_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.rg_my_gift, "field 'giftGroup'");
    target.giftGroup = finder.castView(view, R.id.rg_my_gift, "field 'giftGroup'");
    view = finder.findRequiredView(source, R.id.rb_gift, "field 'giftRadio'");
    target.giftRadio = finder.castView(view, R.id.rb_gift, "field 'giftRadio'");
    view = finder.findRequiredView(source, R.id.rb_lottery, "field 'lotteryRadio'");
    target.lotteryRadio = finder.castView(view, R.id.rb_lottery, "field 'lotteryRadio'");
    view = finder.findRequiredView(source, R.id.viewpager_my_gift, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_my_gift, "field 'viewPager'");
  }

  /**
   * Clears all five fields so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.giftGroup = null;
    target.giftRadio = null;
    target.lotteryRadio = null;
    target.viewPager = null;
  }
}
