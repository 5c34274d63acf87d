/*
 * Butter Knife view binder for DrawCashActivity. bind looks up each annotated view in source by
 * its resource id and stores it in the matching package-visible field of the target. unbind clears
 * the same ten fields. The activity calls ButterKnife.bind(this) right after setContentView, so
 * every id here must exist in the layout inflated at that point.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

// Generated code from Butter Knife. Do not modify!
public class DrawCashActivity$$ViewBinder<T extends cn.velletro.activity.DrawCashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is missing from
   * source, and castView checks the found view against the field's type. rootView needs no cast
   * because its field is a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root_view, "field 'rootView'");
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.title_bar_draw_cash, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_draw_cash, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'balanceTV'");
    target.balanceTV = finder.castView(view, R.id.tv_balance, "field 'balanceTV'");
    view = finder.findRequiredView(source, R.id.rg_draw_group, "field 'drawGroup'");
    target.drawGroup = finder.castView(view, R.id.rg_draw_group, "field 'drawGroup'");
    view = finder.findRequiredView(source, R.id.rb_alipay, "field 'alipayRadio'");
    target.alipayRadio = finder.castView(view, R.id.rb_alipay, "field 'alipayRadio'");
    view = finder.findRequiredView(source, R.id.rb_weixin, "field 'weixinRadio'");
    target.weixinRadio = finder.castView(view, R.id.rb_weixin, "field 'weixinRadio'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'accountET'");
    target.accountET = finder.castView(view, R.id.et_account, "field 'accountET'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'nameET'");
    target.nameET = finder.castView(view, R.id.et_name, "field 'nameET'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'moneyET'");
    target.moneyET = finder.castView(view, R.id.et_money, "field 'moneyET'");
    view = finder.findRequiredView(source, R.id.btn_draw_cash, "field 'drawBtn'");
    target.drawBtn = finder.castView(view, R.id.btn_draw_cash, "field 'drawBtn'");
  }

  /**
   * Nulls every field that bind assigns, so the target keeps no view references afterwards. A
   * field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.titleBar = null;
    target.balanceTV = null;
    target.drawGroup = null;
    target.alipayRadio = null;
    target.weixinRadio = null;
    target.accountET = null;
    target.nameET = null;
    target.moneyET = null;
    target.drawBtn = null;
  }
}
