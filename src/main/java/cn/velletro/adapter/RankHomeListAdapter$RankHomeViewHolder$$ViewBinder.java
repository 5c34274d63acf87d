/*
 * Fills RankHomeViewHolder's picture, title and container fields. bind resolves each by id from
 * the item view and casts it to the field type, throwing with the field description if a view is
 * missing or of the wrong type. unbind clears all three.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class RankHomeListAdapter$RankHomeViewHolder$$ViewBinder<T extends RankHomeListAdapter.RankHomeViewHolder>
implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.picture = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_picture,
                        "field 'picture'"), R.id.iv_picture, "field 'picture'");
		target.title = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_title,
                        "field 'title'"), R.id.tv_title, "field 'title'");
        target.container = finder.castView(
                (View) finder.findRequiredView(source, R.id.container,
                        "field 'container'"), R.id.container, "field 'container'");
	}

	@Override
	public void unbind(T target) {
		target.picture = null;
		target.title = null;
        target.container = null;
	}
}
