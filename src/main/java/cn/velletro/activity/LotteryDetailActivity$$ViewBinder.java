/*
 * Fills the thirteen view fields of LotteryDetailActivity from its layout and nulls the same
 * thirteen fields in unbind. Each field is found by id with findRequiredView, which fails with the
 * quoted field description if the id is missing. The view is then cast to the field's declared
 * type, such as an ImageView, a CircleImageView, a ViewGroup or a TextView.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.R;

public class LotteryDetailActivity$$ViewBinder<T extends cn.velletro.activity.LotteryDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The ids are looked up in this activity's own layout, so an id that another screen also uses,
   * such as iv_lottery_picture, resolves to this layout's view.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_lottery_detail, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_lottery_detail, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_lottery_picture, "field 'picture'");
    target.picture = finder.castView(view, R.id.iv_lottery_picture, "field 'picture'");
    view = finder.findRequiredView(source, R.id.tv_lottery_name, "field 'lotteryName'");
    target.lotteryName = finder.castView(view, R.id.tv_lottery_name, "field 'lotteryName'");
    view = finder.findRequiredView(source, R.id.tv_lottery_price, "field 'lotteryPrice'");
    target.lotteryPrice = finder.castView(view, R.id.tv_lottery_price, "field 'lotteryPrice'");
    view = finder.findRequiredView(source, R.id.iv_winner_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.iv_winner_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_winner_name, "field 'winnerName'");
    target.winnerName = finder.castView(view, R.id.tv_winner_name, "field 'winnerName'");
    view = finder.findRequiredView(source, R.id.tv_winner_num, "field 'winnerNum'");
    target.winnerNum = finder.castView(view, R.id.tv_winner_num, "field 'winnerNum'");
    view = finder.findRequiredView(source, R.id.layout_state, "field 'stateLayout'");
    // stateLayout and winnerLayout are cast to ViewGroup, so any container type in the layout
    // works for these two fields.
    target.stateLayout = finder.castView(view, R.id.layout_state, "field 'stateLayout'");
    view = finder.findRequiredView(source, R.id.layout_winner, "field 'winnerLayout'");
    target.winnerLayout = finder.castView(view, R.id.layout_winner, "field 'winnerLayout'");
    view = finder.findRequiredView(source, R.id.tv_lottery_date, "field 'date'");
    target.date = finder.castView(view, R.id.tv_lottery_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.tv_lottery_state, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.tv_lottery_state, "field 'stateTV'");
    // tv_lottery_num is also inflated by LotteryActivity's dialog layout, but this binding only
    // searches this activity's view tree.
    view = finder.findRequiredView(source, R.id.tv_lottery_num, "field 'lotteryNum'");
    target.lotteryNum = finder.castView(view, R.id.tv_lottery_num, "field 'lotteryNum'");
    view = finder.findRequiredView(source, R.id.tv_win_state, "field 'winState'");
    target.winState = finder.castView(view, R.id.tv_win_state, "field 'winState'");
  }

  /**
   * Every field assigned in bind is cleared here, so adding a field means editing both methods in
   * step.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.picture = null;
    target.lotteryName = null;
    target.lotteryPrice = null;
    target.avatar = null;
    target.winnerName = null;
    target.winnerNum = null;
    target.stateLayout = null;
    target.winnerLayout = null;
    target.date = null;
    target.stateTV = null;
    target.lotteryNum = null;
    target.winState = null;
  }
}
