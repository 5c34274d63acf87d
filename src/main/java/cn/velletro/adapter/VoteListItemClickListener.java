/*
 * Reports a tap on a vote-list row to the adapter's itemClickListener, with the row position and
 * voting id captured when this listener was made. If no listener is set, the tap does nothing.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.VotingListVO;

class VoteListItemClickListener implements View.OnClickListener {
    final VoteListAdapter adapter;
    final int position;
    final VotingListVO voting;

    VoteListItemClickListener(VoteListAdapter adapter, int position, VotingListVO voting) {
        this.adapter = adapter;
        this.position = position;
        this.voting = voting;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(position,voting.getVotingId());
        }
    }
}
