/*
 * Binds WallPaperFragment's two views to its fields. bind finds the recycler view and the swipe
 * layout by id in the given source, where a missing view makes findRequiredView fail, and then
 * casts them into the target's fields; unbind sets both fields back to null.
 */
package cn.velletro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class WallPaperFragment$$ViewBinder<T extends cn.velletro.fragment.WallPaperFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_wallpaper, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_wallpaper, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_wallpaper, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_wallpaper, "field 'swipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
