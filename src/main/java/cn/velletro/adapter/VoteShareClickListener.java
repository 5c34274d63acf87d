/*
 * Sends a share request for one vote entry when its share control is tapped, posting the entry's
 * votingArticleId as a long. The stored position tells VoteShareResponseHandler which entry in the
 * adapter's users list to update.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.VotingUserVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class VoteShareClickListener implements View.OnClickListener {
    final VoteJoinerListAdapter adapter;
    final int position;
    final VotingUserVO voter;

    VoteShareClickListener(VoteJoinerListAdapter adapter, VotingUserVO voter, int position) {
        this.adapter = adapter;
        this.voter = voter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        HttpUtils.post("http://api.app.example/V1/voting/share", new RequestParams("votingArticleId", Long.valueOf(voter.getVotingArticleId())), new VoteShareResponseHandler(this));
    }
}
