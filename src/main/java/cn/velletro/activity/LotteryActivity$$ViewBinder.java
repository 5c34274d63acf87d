/*
 * Fills the eight view fields of LotteryActivity by looking up each layout id in the given source
 * and casting the view to the field's type, and nulls the same eight fields in unbind. Each lookup
 * passes a description naming the field, which ButterKnife puts in its error when a required view
 * is missing.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.R;

public class LotteryActivity$$ViewBinder<T extends cn.velletro.activity.LotteryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup and then its cast, one field at a time, so the first missing id stops the
   * binding before the later fields are set.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_lottery, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_lottery, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_lottery_picture, "field 'banner'");
    target.banner = finder.castView(view, R.id.iv_lottery_picture, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_lottery_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_lottery_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_join_count, "field 'joinCount'");
    target.joinCount = finder.castView(view, R.id.tv_join_count, "field 'joinCount'");
    view = finder.findRequiredView(source, R.id.lottery_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.lottery_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_lack_count, "field 'lackCount'");
    target.lackCount = finder.castView(view, R.id.tv_lack_count, "field 'lackCount'");
    view = finder.findRequiredView(source, R.id.tv_pay_count, "field 'payCount'");
    target.payCount = finder.castView(view, R.id.tv_pay_count, "field 'payCount'");
    view = finder.findRequiredView(source, R.id.btn_start_lottery, "field 'startBtn'");
    target.startBtn = finder.castView(view, R.id.btn_start_lottery, "field 'startBtn'");
  }

  /**
   * Clears exactly the fields set in bind, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.banner = null;
    target.content = null;
    target.joinCount = null;
    target.progressBar = null;
    target.lackCount = null;
    target.payCount = null;
    target.startBtn = null;
  }
}
