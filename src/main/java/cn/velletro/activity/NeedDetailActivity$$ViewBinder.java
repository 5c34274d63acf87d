/*
 * Connects each of the nineteen widget fields of NeedDetailActivity to its view by resource id,
 * and sets the same nineteen fields back to null. When the activity calls ButterKnife.bind(this)
 * in onCreate, bind runs and fills the fields before initViews and showDetail touch them. Each
 * field is looked up, then cast to its declared type, in two separate steps. unbind drops every
 * reference so the binder holds no views afterwards.
 */
package cn.velletro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * Bounded by NeedDetailActivity, so the same binder also serves a subclass of it, since the field
 * accesses only need those members to be visible.
 */
public class NeedDetailActivity$$ViewBinder<T extends NeedDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView into castView.
        View view;
        // findRequiredView makes the view mandatory: if the layout lacks the id, ButterKnife
        // throws, and the quoted field description appears in that message. castView throws in the
        // same way if the view is not a CustomTitleBar.
        view = (View) finder.findRequiredView(source, R.id.title_bar_need_detail, "field 'titleBar'");
        target.titleBar = (CustomTitleBar) finder.castView(view, R.id.title_bar_need_detail, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_need_detail_picture, "field 'picture'");
        target.picture = (ImageView) finder.castView(view, R.id.iv_need_detail_picture, "field 'picture'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_title, "field 'titleTV'");
        target.titleTV = (TextView) finder.castView(view, R.id.tv_need_detail_title, "field 'titleTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_price, "field 'priceTV'");
        target.priceTV = (TextView) finder.castView(view, R.id.tv_need_detail_price, "field 'priceTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_unit, "field 'unitTV'");
        target.unitTV = (TextView) finder.castView(view, R.id.tv_need_detail_unit, "field 'unitTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_renzheng, "field 'authTV'");
        target.authTV = (TextView) finder.castView(view, R.id.tv_renzheng, "field 'authTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_jubao, "field 'reportBtn'");
        target.reportBtn = (TextView) finder.castView(view, R.id.tv_jubao, "field 'reportBtn'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_author, "field 'authorTV'");
        target.authorTV = (TextView) finder.castView(view, R.id.tv_need_detail_author, "field 'authorTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_address, "field 'addressTV'");
        target.addressTV = (TextView) finder.castView(view, R.id.tv_need_detail_address, "field 'addressTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_date, "field 'dateTV'");
        target.dateTV = (TextView) finder.castView(view, R.id.tv_need_detail_date, "field 'dateTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_people, "field 'peopleTV'");
        target.peopleTV = (TextView) finder.castView(view, R.id.tv_need_detail_people, "field 'peopleTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_people_left, "field 'peopleLeftTV'");
        target.peopleLeftTV = (TextView) finder.castView(view, R.id.tv_need_detail_people_left, "field 'peopleLeftTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_end_date, "field 'endDateTV'");
        target.endDateTV = (TextView) finder.castView(view, R.id.tv_need_detail_end_date, "field 'endDateTV'");
        // The RecyclerView has to be bound here, because initViews gives it a layout manager and
        // adapter right after ButterKnife.bind returns.
        view = (View) finder.findRequiredView(source, R.id.recyclerview_need_detail, "field 'mRecyclerview'");
        target.mRecyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview_need_detail, "field 'mRecyclerview'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_content, "field 'contentTV'");
        target.contentTV = (TextView) finder.castView(view, R.id.tv_need_detail_content, "field 'contentTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_chat, "field 'chatBtn'");
        target.chatBtn = (TextView) finder.castView(view, R.id.tv_need_detail_chat, "field 'chatBtn'");
        view = (View) finder.findRequiredView(source, R.id.tv_need_detail_join, "field 'joinBtn'");
        target.joinBtn = (TextView) finder.castView(view, R.id.tv_need_detail_join, "field 'joinBtn'");
        // Cast only to ViewGroup, since showDetail does nothing with it beyond switching its
        // visibility between GONE and VISIBLE.
        view = (View) finder.findRequiredView(source, R.id.layout_need_detail_bottom, "field 'bottomLayout'");
        target.bottomLayout = (ViewGroup) finder.castView(view, R.id.layout_need_detail_bottom, "field 'bottomLayout'");
        // Bound last although the activity declares it after unitTV; each lookup stands alone, so
        // the order of these pairs has no effect.
        view = (View) finder.findRequiredView(source, R.id.rb_need_star, "field 'ratingBar'");
        target.ratingBar = (RatingBar) finder.castView(view, R.id.rb_need_star, "field 'ratingBar'");
    }

    /**
     * Meant to be called after the views are no longer needed; any access to these fields after it
     * runs would get null.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.picture = null;
        target.titleTV = null;
        target.priceTV = null;
        target.unitTV = null;
        target.authTV = null;
        target.reportBtn = null;
        target.authorTV = null;
        target.addressTV = null;
        target.dateTV = null;
        target.peopleTV = null;
        target.peopleLeftTV = null;
        target.endDateTV = null;
        target.mRecyclerview = null;
        target.contentTV = null;
        target.chatBtn = null;
        target.joinBtn = null;
        target.bottomLayout = null;
        target.ratingBar = null;
    }
}
