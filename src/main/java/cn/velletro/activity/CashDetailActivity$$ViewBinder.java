/*
 * Binds CashDetailActivity's title bar, radio group, its two radio buttons and the view pager to
 * their layout ids, and clears them on unbind.
 */
package cn.velletro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class CashDetailActivity$$ViewBinder<T extends CashDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent, and castView checks the view against
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_cash_detail, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_cash_detail, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rg_cash_detail, "field 'detailGroup'");
    target.detailGroup = finder.castView(view, R.id.rg_cash_detail, "field 'detailGroup'");
    view = finder.findRequiredView(source, R.id.rb_income, "field 'incomeBtn'");
    target.incomeBtn = finder.castView(view, R.id.rb_income, "field 'incomeBtn'");
    view = finder.findRequiredView(source, R.id.rb_expense, "field 'expenseBtn'");
    target.expenseBtn = finder.castView(view, R.id.rb_expense, "field 'expenseBtn'");
    view = finder.findRequiredView(source, R.id.viewpager_cash_detail, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_cash_detail, "field 'viewPager'");
  }

  /**
   * Drops the five view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.detailGroup = null;
    target.incomeBtn = null;
    target.expenseBtn = null;
    target.viewPager = null;
  }
}
