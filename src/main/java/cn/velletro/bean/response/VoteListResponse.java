/*
 * Extends BaseResponse and adds a Page and a list of VotingListVO items, each stored and returned
 * as the same reference.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.VotingListVO;

import java.util.List;

/**
 * Declares only page and votingList; any other response fields come from BaseResponse.
 */
public class VoteListResponse extends BaseResponse {
    private Page page;
    private List<VotingListVO> votingList;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<VotingListVO> getVotingList() {
        return votingList;
    }

    public void setVotingList(List<VotingListVO> votingList) {
        this.votingList = votingList;
    }
}
