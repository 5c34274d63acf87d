/*
 * Binds the recharge screen's title bar, amount field and button into the activity by resource id,
 * casting each to its field's type. unbind clears those three fields so the activity drops its
 * references to the views.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class RechargeActivity$$ViewBinder<T extends cn.velletro.activity.RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_recharge, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_recharge, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_recharge_money, "field 'moneyET'");
    target.moneyET = finder.castView(view, R.id.et_recharge_money, "field 'moneyET'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'rechargeBtn'");
    target.rechargeBtn = finder.castView(view, R.id.btn_recharge, "field 'rechargeBtn'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.moneyET = null;
    target.rechargeBtn = null;
  }
}
