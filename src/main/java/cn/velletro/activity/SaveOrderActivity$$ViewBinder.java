/*
 * Copies views from the inflated layout into the package-visible fields of a SaveOrderActivity for
 * the ButterKnife library. ButterKnife finds this class by name, the target class name plus
 * $$ViewBinder, when the activity calls ButterKnife.bind(this). bind looks up each view by
 * resource ID through the Finder and casts it to the field's declared type. unbind sets the same
 * 23 fields back to null. The two methods must stay in step, and each ID here must match the @Bind
 * annotation on the target field.
 */
package cn.velletro.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

/**
 * The bound type T lets this binder also fill subclasses of SaveOrderActivity, whose inherited
 * fields are set the same way.
 */
public class SaveOrderActivity$$ViewBinder<T extends SaveOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object passed to ButterKnife.bind. findRequiredView throws when an ID is absent,
   * and its quoted text names the field in the error. A layout missing any of these views
   * therefore stops binding at that lookup, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root_view, "field 'rootView'");
    // rootView is declared as a plain View, so it is assigned without a cast.
    target.rootView = view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'countTV'");
    // castView converts to the field's declared type, TextView here, and reports a type mismatch
    // using the same field description.
    target.countTV = finder.castView(view, R.id.tv_count, "field 'countTV'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_serve_way, "field 'serveWayTV'");
    target.serveWayTV = finder.castView(view, R.id.tv_serve_way, "field 'serveWayTV'");
    view = finder.findRequiredView(source, R.id.tv_server_name, "field 'serverName'");
    target.serverName = finder.castView(view, R.id.tv_server_name, "field 'serverName'");
    view = finder.findRequiredView(source, R.id.et_leave_message, "field 'messageBox'");
    target.messageBox = finder.castView(view, R.id.et_leave_message, "field 'messageBox'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'priceTV'");
    target.priceTV = finder.castView(view, R.id.tv_price, "field 'priceTV'");
    view = finder.findRequiredView(source, R.id.iv_userface, "field 'userface'");
    target.userface = finder.castView(view, R.id.iv_userface, "field 'userface'");
    view = finder.findRequiredView(source, R.id.iv_serve_image, "field 'serveImage'");
    target.serveImage = finder.castView(view, R.id.iv_serve_image, "field 'serveImage'");
    view = finder.findRequiredView(source, R.id.tv_money_count, "field 'moneyCount'");
    target.moneyCount = finder.castView(view, R.id.tv_money_count, "field 'moneyCount'");
    view = finder.findRequiredView(source, R.id.tv_commit_order, "field 'commitBtn'");
    target.commitBtn = finder.castView(view, R.id.tv_commit_order, "field 'commitBtn'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'serveTimeTV'");
    target.serveTimeTV = finder.castView(view, R.id.tv_time, "field 'serveTimeTV'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'nameET'");
    target.nameET = finder.castView(view, R.id.et_name, "field 'nameET'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mobileET'");
    target.mobileET = finder.castView(view, R.id.et_mobile, "field 'mobileET'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'addrTV'");
    target.addrTV = finder.castView(view, R.id.tv_address, "field 'addrTV'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'addrLayout'");
    // addrLayout and the other layout fields are declared as ViewGroup, so any container type in
    // the XML is accepted.
    target.addrLayout = finder.castView(view, R.id.layout_address, "field 'addrLayout'");
    view = finder.findRequiredView(source, R.id.layout_select_time, "field 'selectTimeLayout'");
    target.selectTimeLayout = finder.castView(view, R.id.layout_select_time, "field 'selectTimeLayout'");
    view = finder.findRequiredView(source, R.id.tv_address_name, "field 'addrNameTV'");
    target.addrNameTV = finder.castView(view, R.id.tv_address_name, "field 'addrNameTV'");
    view = finder.findRequiredView(source, R.id.tv_address_mobile, "field 'addrMobileTV'");
    target.addrMobileTV = finder.castView(view, R.id.tv_address_mobile, "field 'addrMobileTV'");
    view = finder.findRequiredView(source, R.id.tv_address_addr, "field 'addressTV'");
    target.addressTV = finder.castView(view, R.id.tv_address_addr, "field 'addressTV'");
    view = finder.findRequiredView(source, R.id.layout_select_address, "field 'selectAddrLayout'");
    target.selectAddrLayout = finder.castView(view, R.id.layout_select_address, "field 'selectAddrLayout'");
    view = finder.findRequiredView(source, R.id.tv_select_tip, "field 'tipTV'");
    target.tipTV = finder.castView(view, R.id.tv_select_tip, "field 'tipTV'");
  }

  /**
   * Nulling every bound field releases the views held by the target. After this, any access to
   * these fields on the target finds null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.countTV = null;
    target.title = null;
    target.serveWayTV = null;
    target.serverName = null;
    target.messageBox = null;
    target.content = null;
    target.priceTV = null;
    target.userface = null;
    target.serveImage = null;
    target.moneyCount = null;
    target.commitBtn = null;
    target.serveTimeTV = null;
    target.nameET = null;
    target.mobileET = null;
    target.addrTV = null;
    target.addrLayout = null;
    target.selectTimeLayout = null;
    target.addrNameTV = null;
    target.addrMobileTV = null;
    target.addressTV = null;
    target.selectAddrLayout = null;
    target.tipTV = null;
  }
}
