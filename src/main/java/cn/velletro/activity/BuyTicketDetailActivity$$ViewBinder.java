/*
 * Binds the ticket-order screen's nineteen views to the matching fields of a
 * BuyTicketDetailActivity, and clears them again. bind does one lookup per field against the given
 * source. It must run before the activity touches any of those fields, and unbind reverses it
 * field for field.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class BuyTicketDetailActivity$$ViewBinder<T extends BuyTicketDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up a required view by id and then casts it to the field's declared
   * type. The quoted description names the field in the error ButterKnife raises when the id is
   * missing from the layout or the view has the wrong type. A layout change therefore fails here,
   * not later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rootView is declared as a plain View, so it is assigned without going through castView.
    view = finder.findRequiredView(source, R.id.layout_root_view, "field 'rootView'");
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.title_bar_buy_ticket_detail, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_buy_ticket_detail, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.cb_balance_pay, "field 'balancePay'");
    target.balancePay = finder.castView(view, R.id.cb_balance_pay, "field 'balancePay'");
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'aliPay'");
    target.aliPay = finder.castView(view, R.id.cb_alipay, "field 'aliPay'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'balanceTV'");
    target.balanceTV = finder.castView(view, R.id.tv_balance, "field 'balanceTV'");
    view = finder.findRequiredView(source, R.id.tv_available_money, "field 'availableMoney'");
    target.availableMoney = finder.castView(view, R.id.tv_available_money, "field 'availableMoney'");
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'ticketTitle'");
    target.ticketTitle = finder.castView(view, R.id.tv_ticket_name, "field 'ticketTitle'");
    view = finder.findRequiredView(source, R.id.tv_ticket_price, "field 'priceTV'");
    target.priceTV = finder.castView(view, R.id.tv_ticket_price, "field 'priceTV'");
    view = finder.findRequiredView(source, R.id.et_ticket_username, "field 'usernameET'");
    target.usernameET = finder.castView(view, R.id.et_ticket_username, "field 'usernameET'");
    view = finder.findRequiredView(source, R.id.et_ticket_mobile, "field 'mobileET'");
    target.mobileET = finder.castView(view, R.id.et_ticket_mobile, "field 'mobileET'");
    view = finder.findRequiredView(source, R.id.tv_ticket_need_money, "field 'needMoneyTV'");
    target.needMoneyTV = finder.castView(view, R.id.tv_ticket_need_money, "field 'needMoneyTV'");
    view = finder.findRequiredView(source, R.id.tv_pay_now, "field 'payBtn'");
    target.payBtn = finder.castView(view, R.id.tv_pay_now, "field 'payBtn'");
    view = finder.findRequiredView(source, R.id.tv_minus, "field 'minusBtn'");
    target.minusBtn = finder.castView(view, R.id.tv_minus, "field 'minusBtn'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'plusBtn'");
    target.plusBtn = finder.castView(view, R.id.tv_plus, "field 'plusBtn'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'countTV'");
    target.countTV = finder.castView(view, R.id.tv_count, "field 'countTV'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'addrNameTV'");
    target.addrNameTV = finder.castView(view, R.id.tv_address_name, "field 'addrNameTV'");
    view = finder.findRequiredView(source, R.id.tv_address_mobile, "field 'addrMobileTV'");
    target.addrMobileTV = finder.castView(view, R.id.tv_address_mobile, "field 'addrMobileTV'");
    view = finder.findRequiredView(source, R.id.layout_select_address, "field 'selectAddrLayout'");
    target.selectAddrLayout = finder.castView(view, R.id.layout_select_address, "field 'selectAddrLayout'");
    view = finder.findRequiredView(source, R.id.tv_select_tip, "field 'tipTV'");
    target.tipTV = finder.castView(view, R.id.tv_select_tip, "field 'tipTV'");
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no view references after
   * unbinding. Any field added to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.titleBar = null;
    target.balancePay = null;
    target.aliPay = null;
    target.balanceTV = null;
    target.availableMoney = null;
    target.ticketTitle = null;
    target.priceTV = null;
    target.usernameET = null;
    target.mobileET = null;
    target.needMoneyTV = null;
    target.payBtn = null;
    target.minusBtn = null;
    target.plusBtn = null;
    target.countTV = null;
    target.addrNameTV = null;
    target.addrMobileTV = null;
    target.selectAddrLayout = null;
    target.tipTV = null;
  }
}
