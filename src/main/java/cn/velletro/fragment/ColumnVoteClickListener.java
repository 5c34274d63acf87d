/*
 * Implements VoteAdapter's vote-click callback on behalf of a ColumnFragment; onVoteClick receives
 * the clicked vote's id.
 */
package cn.velletro.fragment;

import cn.velletro.bean.VoteAdapter;

class ColumnVoteClickListener implements VoteAdapter.OnVoteClickListener {
    final ColumnFragment fragment;

    ColumnVoteClickListener(ColumnFragment columnFragment) {
        this.fragment = columnFragment;
    }

    @Override
    public void onVoteClick(long id) {

    }
}
