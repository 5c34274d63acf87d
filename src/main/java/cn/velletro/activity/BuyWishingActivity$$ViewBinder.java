/*
 * Binds the star-purchase screen's title bar, avatar, nickname and six tier buttons to the fields
 * of a BuyWishingActivity, and clears them again on unbind.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class BuyWishingActivity$$ViewBinder<T extends BuyWishingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id or a wrong view type fails with an error naming the
   * field. castView converts each view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.btn_wish1, "field 'btn_wish1'");
    target.btn_wish1 = finder.castView(view, R.id.btn_wish1, "field 'btn_wish1'");
    view = finder.findRequiredView(source, R.id.btn_wish2, "field 'btn_wish2'");
    target.btn_wish2 = finder.castView(view, R.id.btn_wish2, "field 'btn_wish2'");
    view = finder.findRequiredView(source, R.id.btn_wish3, "field 'btn_wish3'");
    target.btn_wish3 = finder.castView(view, R.id.btn_wish3, "field 'btn_wish3'");
    view = finder.findRequiredView(source, R.id.btn_wish4, "field 'btn_wish4'");
    target.btn_wish4 = finder.castView(view, R.id.btn_wish4, "field 'btn_wish4'");
    view = finder.findRequiredView(source, R.id.btn_wish5, "field 'btn_wish5'");
    target.btn_wish5 = finder.castView(view, R.id.btn_wish5, "field 'btn_wish5'");
    view = finder.findRequiredView(source, R.id.btn_wish6, "field 'btn_wish6'");
    target.btn_wish6 = finder.castView(view, R.id.btn_wish6, "field 'btn_wish6'");
  }

  /**
   * Nulls all nine fields so no view is held after unbinding. Keep this list in step with bind.
   */
  @Override public void unbind(T target) {
    target.title_bar = null;
    target.head_img = null;
    target.tv_nickname = null;
    target.btn_wish1 = null;
    target.btn_wish2 = null;
    target.btn_wish3 = null;
    target.btn_wish4 = null;
    target.btn_wish5 = null;
    target.btn_wish6 = null;
  }
}
