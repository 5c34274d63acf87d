/*
 * Binds the vote detail screen's title bar and joiner recycler view from the inflated layout onto
 * the activity's package-visible fields. findRequiredView fails with the quoted field description
 * if either id is missing, and castView converts each view to the field's type.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VoteDetailActivity$$ViewBinder<T extends VoteDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_vote_detail, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar_vote_detail, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.recyclerview_join_vote_list, "field 'mRecyclerview'");
        target.mRecyclerview = finder.castView(view, R.id.recyclerview_join_vote_list, "field 'mRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops the activity's references to the views once unbinding runs.
        target.titleBar = null;
        target.mRecyclerview = null;
    }
}
