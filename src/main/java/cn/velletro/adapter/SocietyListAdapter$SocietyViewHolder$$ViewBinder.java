/*
 * Fills SocietyViewHolder's picture, title, joinBtn and container fields from the item view. bind
 * finds each required view by id and casts it to the field's declared type. A missing view or a
 * type mismatch therefore fails at bind time, with the field named in the message. unbind sets all
 * four fields back to null.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class SocietyListAdapter$SocietyViewHolder$$ViewBinder<T extends SocietyListAdapter.SocietyViewHolder>
implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// The view with this id must be a RoundedImageView for the cast into picture to succeed.
		target.picture = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_item_picture,
                        "field 'picture'"), R.id.iv_item_picture, "field 'picture'");
		target.title = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_item_title,
                        "field 'title'"), R.id.tv_item_title, "field 'title'");
		target.joinBtn = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_item_join_btn,
                        "field 'joinBtn'"), R.id.tv_item_join_btn, "field 'joinBtn'");
        target.container = finder.castView(
                (View) finder.findRequiredView(source, R.id.item_container,
                        "field 'container'"), R.id.item_container, "field 'container'");
	}

	@Override
	public void unbind(T target) {
		target.picture = null;
		target.title = null;
		target.joinBtn = null;
        target.container = null;
	}
}
