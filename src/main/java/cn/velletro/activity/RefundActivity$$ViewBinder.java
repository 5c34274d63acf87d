/*
 * Binds the fourteen annotated view fields of the refund screen to their layout ids through
 * ButterKnife's Finder, and clears them on unbind. bind looks up each view in the source, casts it
 * to the field's declared type and assigns it to the target; unbind nulls the same fields in the
 * same order. The activity's setup reads these fields right after binding, so each one must be set
 * before that runs.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class RefundActivity$$ViewBinder<T extends RefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: a missing id stops binding with an error that names the quoted
        // field. castView fails the same way if the view's class does not match the field type,
        // for example if the avatar view is not a CircleImageView.
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_refund, "field 'titleBar'"), R.id.title_bar_refund, "field 'titleBar'");
        target.avatar = finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
        target.username = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'username'"), R.id.tv_username, "field 'username'");
        target.hookupBtn = finder.castView((View) finder.findRequiredView(source, R.id.tv_hookup, "field 'hookupBtn'"), R.id.tv_hookup, "field 'hookupBtn'");
        target.serveImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_serve_image, "field 'serveImg'"), R.id.iv_serve_image, "field 'serveImg'");
        target.serveName = finder.castView((View) finder.findRequiredView(source, R.id.tv_serve_name, "field 'serveName'"), R.id.tv_serve_name, "field 'serveName'");
        target.servePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_serve_price, "field 'servePrice'"), R.id.tv_serve_price, "field 'servePrice'");
        target.serveCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_serve_count, "field 'serveCount'"), R.id.tv_serve_count, "field 'serveCount'");
        target.summary = finder.castView((View) finder.findRequiredView(source, R.id.tv_serve_summary, "field 'summary'"), R.id.tv_serve_summary, "field 'summary'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview_imgs_list, "field 'mRecyclerView'"), R.id.recyclerview_imgs_list, "field 'mRecyclerView'");
        target.choiceGroup = finder.castView((View) finder.findRequiredView(source, R.id.rg_refund_choice, "field 'choiceGroup'"), R.id.rg_refund_choice, "field 'choiceGroup'");
        target.moneyET = finder.castView((View) finder.findRequiredView(source, R.id.et_refund_money, "field 'moneyET'"), R.id.et_refund_money, "field 'moneyET'");
        target.reasonET = finder.castView((View) finder.findRequiredView(source, R.id.et_refund_reason, "field 'reasonET'"), R.id.et_refund_reason, "field 'reasonET'");
        target.refundBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_apply_refund, "field 'refundBtn'"), R.id.btn_apply_refund, "field 'refundBtn'");
    }

    /**
     * After this the activity holds no view references, so any later code that uses these fields
     * will see null.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.avatar = null;
        target.username = null;
        target.hookupBtn = null;
        target.serveImg = null;
        target.serveName = null;
        target.servePrice = null;
        target.serveCount = null;
        target.summary = null;
        target.mRecyclerView = null;
        target.choiceGroup = null;
        target.moneyET = null;
        target.reasonET = null;
        target.refundBtn = null;
    }
}
