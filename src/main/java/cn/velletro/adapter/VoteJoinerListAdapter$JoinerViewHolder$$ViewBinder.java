/*
 * Connects each view field of a JoinerViewHolder to its view in the row layout through
 * ButterKnife. bind looks up seven ids in field order and casts each view to its field's type. A
 * missing id makes findRequiredView throw, with the field description in the message. unbind sets
 * the same seven fields back to null, so the holder no longer references the views.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class VoteJoinerListAdapter$JoinerViewHolder$$ViewBinder<T extends VoteJoinerListAdapter.JoinerViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_avatar, "field 'avatar'");
    // castView does the cast to the field type, so a layout view of the wrong type fails here
    // rather than at first use.
    target.avatar = finder.castView(view, R.id.item_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'name'");
    target.name = finder.castView(view, R.id.tv_nickname, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_supporters, "field 'supporters'");
    target.supporters = finder.castView(view, R.id.tv_supporters, "field 'supporters'");
    view = finder.findRequiredView(source, R.id.tv_canvass_count, "field 'canvassCount'");
    target.canvassCount = finder.castView(view, R.id.tv_canvass_count, "field 'canvassCount'");
    view = finder.findRequiredView(source, R.id.works_list, "field 'worksList'");
    target.worksList = finder.castView(view, R.id.works_list, "field 'worksList'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'supportBtn'");
    target.supportBtn = finder.castView(view, R.id.tv_support, "field 'supportBtn'");
    view = finder.findRequiredView(source, R.id.tv_canvass, "field 'canvassBtn'");
    target.canvassBtn = finder.castView(view, R.id.tv_canvass, "field 'canvassBtn'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.supporters = null;
    target.canvassCount = null;
    target.worksList = null;
    target.supportBtn = null;
    target.canvassBtn = null;
  }
}
