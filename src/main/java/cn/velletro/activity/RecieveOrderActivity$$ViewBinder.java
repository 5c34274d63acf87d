/*
 * Connects the five annotated view fields of the order-shipping screen to their layout views when
 * ButterKnife binds, and clears them on unbind. bind resolves each id through the Finder against
 * the given source and casts the result to the field's type; unbind sets the same fields back to
 * null.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class RecieveOrderActivity$$ViewBinder<T extends RecieveOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: findRequiredView fails with the quoted field description if the
        // id is missing, so every id here must exist in the layout inflated before binding.
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_recieve_order, "field 'titleBar'"), R.id.title_bar_recieve_order, "field 'titleBar'");
        target.receiveBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_recieve_order, "field 'receiveBtn'"), R.id.btn_recieve_order, "field 'receiveBtn'");
        target.expressName = finder.castView((View) finder.findRequiredView(source, R.id.tv_express_name, "field 'expressName'"), R.id.tv_express_name, "field 'expressName'");
        target.expressNum = finder.castView((View) finder.findRequiredView(source, R.id.et_express_num, "field 'expressNum'"), R.id.et_express_num, "field 'expressNum'");
        target.expressBtn = finder.castView((View) finder.findRequiredView(source, R.id.layout_express, "field 'expressBtn'"), R.id.layout_express, "field 'expressBtn'");
    }

    /**
     * Nulling the fields drops the activity's references to its views; nothing should reach the
     * views through these fields afterwards.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.receiveBtn = null;
        target.expressName = null;
        target.expressNum = null;
        target.expressBtn = null;
    }
}
