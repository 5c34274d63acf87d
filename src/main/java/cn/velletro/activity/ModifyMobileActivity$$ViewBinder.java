/*
 * Looks up the seven views of the mobile-number screen by resource id and stores each in the
 * activity field of the same name, then clears them on unbind. The field names differ from some
 * ids: stateTV is tv_tip_left and tipTV is tv_tip_top. A missing id or a view of the wrong type
 * makes the lookup or cast fail, labelled by the quoted field name.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class ModifyMobileActivity$$ViewBinder<T extends ModifyMobileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in onCreate, after setContentView has inflated the layout
   * that holds these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_modify_mobile, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_modify_mobile, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_tip_left, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.tv_tip_left, "field 'stateTV'");
    view = finder.findRequiredView(source, R.id.tv_tip_top, "field 'tipTV'");
    target.tipTV = finder.castView(view, R.id.tv_tip_top, "field 'tipTV'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mobileET'");
    target.mobileET = finder.castView(view, R.id.et_mobile, "field 'mobileET'");
    view = finder.findRequiredView(source, R.id.et_v_code, "field 'vCodeET'");
    target.vCodeET = finder.castView(view, R.id.et_v_code, "field 'vCodeET'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'codeBtn'");
    target.codeBtn = finder.castView(view, R.id.btn_get_code, "field 'codeBtn'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'okBtn'");
    target.okBtn = finder.castView(view, R.id.btn_ok, "field 'okBtn'");
  }

  /**
   * Nulls every bound field, so the activity holds no view after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.stateTV = null;
    target.tipTV = null;
    target.mobileET = null;
    target.vCodeET = null;
    target.codeBtn = null;
    target.okBtn = null;
  }
}
