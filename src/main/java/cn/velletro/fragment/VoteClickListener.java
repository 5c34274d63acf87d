/*
 * Opens VoteDetailActivity for the vote activity tapped in PostsFragment, passing its id as a long
 * under the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.VoteDetailActivity;
import cn.velletro.bean.VoteAdapter;

class VoteClickListener implements VoteAdapter.OnVoteClickListener {
    final PostsFragment fragment;

    VoteClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVoteClick(long voteActivityId) {
        Intent intent = new Intent(fragment.getActivity(), VoteDetailActivity.class);
        intent.putExtra("id", voteActivityId);
        fragment.startActivity(intent);
    }
}
