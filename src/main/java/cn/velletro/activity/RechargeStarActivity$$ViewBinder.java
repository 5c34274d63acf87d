/*
 * Binds the star-recharge screen's ten views into the activity: title bar, user name label, the
 * radio group with its four preset buttons, the count field, the money label and the pay button.
 * bind finds each view by resource id on the source and casts it to its field's type, and unbind
 * nulls each of those fields.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class RechargeStarActivity$$ViewBinder<T extends cn.velletro.activity.RechargeStarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_recharge_star, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_recharge_star, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'username'");
    target.username = finder.castView(view, R.id.tv_username, "field 'username'");
    // The group and each of its radio buttons are bound separately, so the activity holds both the
    // group and every individual button.
    view = finder.findRequiredView(source, R.id.rg_star_group, "field 'starGroup'");
    target.starGroup = finder.castView(view, R.id.rg_star_group, "field 'starGroup'");
    view = finder.findRequiredView(source, R.id.rb_20_star, "field 'twentyRadio'");
    target.twentyRadio = finder.castView(view, R.id.rb_20_star, "field 'twentyRadio'");
    view = finder.findRequiredView(source, R.id.rb_60_star, "field 'sixtyRadio'");
    target.sixtyRadio = finder.castView(view, R.id.rb_60_star, "field 'sixtyRadio'");
    view = finder.findRequiredView(source, R.id.rb_100_star, "field 'hundredRadio'");
    target.hundredRadio = finder.castView(view, R.id.rb_100_star, "field 'hundredRadio'");
    view = finder.findRequiredView(source, R.id.rb_200_star, "field 'twoHundredRadio'");
    target.twoHundredRadio = finder.castView(view, R.id.rb_200_star, "field 'twoHundredRadio'");
    // The count field and the money label are bound next to each other and are the two views the
    // custom-count entry works with.
    view = finder.findRequiredView(source, R.id.et_star_count, "field 'countET'");
    target.countET = finder.castView(view, R.id.et_star_count, "field 'countET'");
    view = finder.findRequiredView(source, R.id.tv_count_money, "field 'moneyTV'");
    target.moneyTV = finder.castView(view, R.id.tv_count_money, "field 'moneyTV'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'payBtn'");
    target.payBtn = finder.castView(view, R.id.btn_pay, "field 'payBtn'");
  }

  /**
   * Every field assigned in bind is cleared here, in the same order, so no view outlives the
   * binding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.username = null;
    target.starGroup = null;
    target.twentyRadio = null;
    target.sixtyRadio = null;
    target.hundredRadio = null;
    target.twoHundredRadio = null;
    target.countET = null;
    target.moneyTV = null;
    target.payBtn = null;
  }
}
