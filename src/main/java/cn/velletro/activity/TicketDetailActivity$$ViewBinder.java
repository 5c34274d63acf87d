/*
 * Binds and clears the eighteen view fields of a TicketDetailActivity for ButterKnife. These are
 * the title bar, the ticket's image, text and rating views, the background and evaluation layouts,
 * the QR code image, the evaluation star bar, the comment box and the ticket count.
 * ButterKnife.bind in the activity calls bind once its layout is set, and unbind drops the same
 * fields.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class TicketDetailActivity$$ViewBinder<T extends TicketDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field name if the id is not in
   * source, so a layout missing any of these views fails at bind time rather than with a null
   * later. castView then casts the view to the field's declared type and fails if the view is of
   * another class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_ticket_detail, "field 'titleBar'"), R.id.title_bar_ticket_detail, "field 'titleBar'");
    target.image = finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'image'"), R.id.img, "field 'image'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.rb_ticket_star, "field 'ratingBar'"), R.id.rb_ticket_star, "field 'ratingBar'");
    target.contacts = finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_contacts, "field 'contacts'"), R.id.tv_ticket_contacts, "field 'contacts'");
    target.address = finder.castView((View) finder.findRequiredView(source, R.id.addr, "field 'address'"), R.id.addr, "field 'address'");
    target.date = finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_time, "field 'time'"), R.id.tv_ticket_time, "field 'time'");
    target.price = finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_price, "field 'price'"), R.id.tv_ticket_price, "field 'price'");
    target.stateTV = finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_state, "field 'stateTV'"), R.id.tv_ticket_state, "field 'stateTV'");
    target.username = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'username'"), R.id.tv_user_name, "field 'username'");
    target.tel = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_tel, "field 'tel'"), R.id.tv_user_tel, "field 'tel'");
    // ticketBg and evaluateLayout are bound the same way and cast to the ViewGroup type the
    // activity declares for them.
    target.ticketBg = finder.castView((View) finder.findRequiredView(source, R.id.layout_ticket_bg, "field 'ticketBg'"), R.id.layout_ticket_bg, "field 'ticketBg'");
    target.evaluateLayout = finder.castView((View) finder.findRequiredView(source, R.id.layout_ticket_evaluate, "field 'evaluateLayout'"), R.id.layout_ticket_evaluate, "field 'evaluateLayout'");
    target.qrCodeIV = finder.castView((View) finder.findRequiredView(source, R.id.iv_ticket_qrcode, "field 'qrCodeIV'"), R.id.iv_ticket_qrcode, "field 'qrCodeIV'");
    target.evaluateStar = finder.castView((View) finder.findRequiredView(source, R.id.rb_ticket_evaluate_star, "field 'evaluateStar'"), R.id.rb_ticket_evaluate_star, "field 'evaluateStar'");
    target.commentET = finder.castView((View) finder.findRequiredView(source, R.id.et_ticket_evaluate_content, "field 'commentET'"), R.id.et_ticket_evaluate_content, "field 'commentET'");
    target.ticketCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_ticket_count, "field 'ticketCount'"), R.id.tv_ticket_count, "field 'ticketCount'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order, so after unbind the activity holds no
   * references to its views and reading any of them gives null.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.image = null;
    target.name = null;
    target.ratingBar = null;
    target.contacts = null;
    target.address = null;
    target.date = null;
    target.time = null;
    target.price = null;
    target.stateTV = null;
    target.username = null;
    target.tel = null;
    target.ticketBg = null;
    target.evaluateLayout = null;
    target.qrCodeIV = null;
    target.evaluateStar = null;
    target.commentET = null;
    target.ticketCount = null;
  }
}
