/*
 * Fills IdolViewHolder's annotated fields. ButterKnife.bind finds this class by its name and calls
 * bind, which looks up each view by id in the item view and casts it to the field's type.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class IdolListAdapter$IdolViewHolder$$ViewBinder<T extends cn.velletro.adapter.IdolListAdapter.IdolViewHolder>
implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target,
                               Object source) {
        // findRequiredView throws if the id is absent, naming the field from the description
        // string; castView throws if the view's type does not match the field.
        target.name = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_name,
                        "field 'name'"), R.id.tv_name, "field 'name'");
        target.rightIcon = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_right,
                        "field 'rightIcon'"), R.id.iv_right,
                "field 'rightIcon'");
        target.container = finder.castView(
                (View) finder.findRequiredView(source, R.id.item_container,
                        "field 'container'"), R.id.item_container,
                "field 'container'");
    }

    @Override public void unbind(T target) {
        // unbind clears the same three fields that bind set.
        target.name = null;
        target.rightIcon = null;
        target.container = null;
    }
}
