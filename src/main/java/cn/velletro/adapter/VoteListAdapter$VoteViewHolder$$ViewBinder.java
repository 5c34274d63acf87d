/*
 * Wires the four view fields of a VoteViewHolder to the ids in its row layout through ButterKnife,
 * failing on a missing view. unbind clears those four fields to null. The container field is not
 * bound here; the holder's constructor sets it.
 */
package cn.velletro.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class VoteListAdapter$VoteViewHolder$$ViewBinder<T extends VoteListAdapter.VoteViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_vote_picture, "field 'picture'");
    target.picture = finder.castView(view, R.id.iv_vote_picture, "field 'picture'");
    view = finder.findRequiredView(source, R.id.tv_vote_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_vote_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_vote_people, "field 'people'");
    target.people = finder.castView(view, R.id.tv_vote_people, "field 'people'");
    view = finder.findRequiredView(source, R.id.tv_vote_state, "field 'state'");
    target.state = finder.castView(view, R.id.tv_vote_state, "field 'state'");
  }

  @Override public void unbind(T target) {
    target.picture = null;
    target.title = null;
    target.people = null;
    target.state = null;
  }
}
