/*
 * Binds the vote list screen's title bar, vote recycler view and swipe refresh layout onto the
 * activity's fields by id; findRequiredView fails if any view is absent, castView converts each to
 * its field's type, and unbind nulls all three.
 */
package cn.velletro.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VoteListActivity$$ViewBinder<T extends VoteListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes the field description that appears in the error message when the id
        // cannot be found.
        view = finder.findRequiredView(source, R.id.title_bar_vote_activity, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar_vote_activity, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.vote_list, "field 'voteRecyclerView'");
        target.voteRecyclerView = finder.castView(view, R.id.vote_list, "field 'voteRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'");
        target.swipeLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.voteRecyclerView = null;
        target.swipeLayout = null;
    }
}
