/*
 * Binds the pay screen's views by resource id into the fields of a PayActivity and clears them
 * again on unbind. bind looks up each required view in the given source, casts it to the field's
 * declared type and assigns it. rootView is assigned without a cast because it is declared as a
 * plain View. unbind nulls the same ten fields so that the target no longer holds onto the views.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class PayActivity$$ViewBinder<T extends cn.velletro.activity.PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_pay_activity, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_pay_activity, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'orderName'");
    target.orderName = finder.castView(view, R.id.tv_order_name, "field 'orderName'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.tv_order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'balanceTV'");
    target.balanceTV = finder.castView(view, R.id.tv_balance, "field 'balanceTV'");
    view = finder.findRequiredView(source, R.id.tv_available_money, "field 'availableMoney'");
    target.availableMoney = finder.castView(view, R.id.tv_available_money, "field 'availableMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_count, "field 'payCount'");
    target.payCount = finder.castView(view, R.id.tv_pay_count, "field 'payCount'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'payBtn'");
    target.payBtn = finder.castView(view, R.id.btn_pay, "field 'payBtn'");
    view = finder.findRequiredView(source, R.id.cb_balance_pay, "field 'balancePay'");
    target.balancePay = finder.castView(view, R.id.cb_balance_pay, "field 'balancePay'");
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'aliPay'");
    target.aliPay = finder.castView(view, R.id.cb_alipay, "field 'aliPay'");
    // No castView here, since rootView is typed as View and any found view can be assigned
    // directly.
    view = finder.findRequiredView(source, R.id.layout_root_view, "field 'rootView'");
    target.rootView = view;
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.orderName = null;
    target.orderMoney = null;
    target.balanceTV = null;
    target.availableMoney = null;
    target.payCount = null;
    target.payBtn = null;
    target.balancePay = null;
    target.aliPay = null;
    target.rootView = null;
  }
}
