/*
 * Fills SocietyHomeViewHolder's picture and type fields by finding each id in the item view and
 * casting it, throwing with the field description when a view is missing or mistyped. unbind nulls
 * both fields; rootView is not handled here.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SocietyHomeListAdapter$SocietyHomeViewHolder$$ViewBinder<T extends SocietyHomeListAdapter.SocietyHomeViewHolder>
implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.picture = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_picture,
                        "field 'picture'"), R.id.iv_picture, "field 'picture'");
        target.type = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_type,
                        "field 'type'"), R.id.tv_type, "field 'type'");
    }

    @Override
    public void unbind(T target) {
        target.picture = null;
        target.type = null;
    }
}
