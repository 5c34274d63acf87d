/*
 * Looks up SocietyListFragment's recycler view and swipe layout in the inflated view by ID and
 * assigns them to its fields, then clears both on unbind.
 */
package cn.velletro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SocietyListFragment$$ViewBinder<T extends SocietyListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Required field. Throw exception if not bound.
        View view = finder.castView(finder.findRequiredView(source, R.id.recyclerview_wallpaper, "field 'mRecyclerView'"), R.id.recyclerview_wallpaper, "field 'mRecyclerView'");
        target.mRecyclerView = (XRecyclerView) view;
        // Required field. Throw exception if not bound.
        view = finder.castView(finder.findRequiredView(source, R.id.swipe_wallpaper, "field 'swipeLayout'"), R.id.swipe_wallpaper, "field 'swipeLayout'");
        target.swipeLayout = (SwipeRefreshLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields lets the fragment drop its view references after ButterKnife.unbind.
        target.mRecyclerView = null;
        target.swipeLayout = null;
    }
}
