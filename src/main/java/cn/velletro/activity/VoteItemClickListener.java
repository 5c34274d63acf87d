/*
 * Opens VoteDetailActivity for a tapped vote and passes its vote id as the long extra "id"; the
 * list position is not used.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.adapter.VoteListAdapter;

class VoteItemClickListener implements VoteListAdapter.OnVoteItemClickListener {

    final VoteListActivity activity;

    VoteItemClickListener(final VoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final int position, final long voteId) {
        Intent intent = new Intent(activity, VoteDetailActivity.class);
        intent.putExtra("id", voteId);
        activity.startActivity(intent);
    }
}
