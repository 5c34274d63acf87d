/*
 * Binds the eight view fields of CashActivity to the views with matching ids when ButterKnife.bind
 * runs, and sets the same fields back to null on unbind.
 */
package cn.velletro.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the field if the id is not in the inflated
   * layout. castView then converts the found View to the declared type of the field, so a layout
   * view of the wrong class also fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_cash, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_cash, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.layout_cash_detail, "field 'detailBtn'");
    target.detailBtn = finder.castView(view, R.id.layout_cash_detail, "field 'detailBtn'");
    view = finder.findRequiredView(source, R.id.layout_draw_cash, "field 'drawCashBtn'");
    target.drawCashBtn = finder.castView(view, R.id.layout_draw_cash, "field 'drawCashBtn'");
    view = finder.findRequiredView(source, R.id.layout_cash_record, "field 'recordBtn'");
    target.recordBtn = finder.castView(view, R.id.layout_cash_record, "field 'recordBtn'");
    view = finder.findRequiredView(source, R.id.layout_cash_recharge, "field 'rechargeBtn'");
    target.rechargeBtn = finder.castView(view, R.id.layout_cash_recharge, "field 'rechargeBtn'");
    view = finder.findRequiredView(source, R.id.tv_total_balance, "field 'totalBalanceTV'");
    target.totalBalanceTV = finder.castView(view, R.id.tv_total_balance, "field 'totalBalanceTV'");
    view = finder.findRequiredView(source, R.id.tv_drawable_balance, "field 'drawBalanceTV'");
    target.drawBalanceTV = finder.castView(view, R.id.tv_drawable_balance, "field 'drawBalanceTV'");
    view = finder.findRequiredView(source, R.id.tv_frozen_balance, "field 'frozenBalanceTV'");
    target.frozenBalanceTV = finder.castView(view, R.id.tv_frozen_balance, "field 'frozenBalanceTV'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.detailBtn = null;
    target.drawCashBtn = null;
    target.recordBtn = null;
    target.rechargeBtn = null;
    target.totalBalanceTV = null;
    target.drawBalanceTV = null;
    target.frozenBalanceTV = null;
  }
}
