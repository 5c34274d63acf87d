/*
 * Fills the seven view fields of a SetPayPwdActivity from its layout and clears them again. bind
 * looks up each view by id with findRequiredView, which fails when the layout lacks that id, then
 * casts it to the field's declared type; the quoted field name is what those failure messages
 * show. unbind sets the same seven fields back to null so the activity stops holding the views.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_set_pay_pwd, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_set_pay_pwd, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tipTV'");
    target.tipTV = finder.castView(view, R.id.tv_mobile, "field 'tipTV'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'codeET'");
    target.codeET = finder.castView(view, R.id.et_code, "field 'codeET'");
    view = finder.findRequiredView(source, R.id.et_new_pay_pwd, "field 'pwdET'");
    target.pwdET = finder.castView(view, R.id.et_new_pay_pwd, "field 'pwdET'");
    view = finder.findRequiredView(source, R.id.et_confirm_new_pay_pwd, "field 'secondPwdET'");
    target.secondPwdET = finder.castView(view, R.id.et_confirm_new_pay_pwd, "field 'secondPwdET'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'codeBtn'");
    target.codeBtn = finder.castView(view, R.id.btn_get_code, "field 'codeBtn'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
    target.okBtn = finder.castView(view, R.id.btn_ok, "field 'okBtn'");
  }

  /**
   * Must cover every field that bind sets, so a field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tipTV = null;
    target.codeET = null;
    target.pwdET = null;
    target.secondPwdET = null;
    target.codeBtn = null;
    target.okBtn = null;
  }
}
