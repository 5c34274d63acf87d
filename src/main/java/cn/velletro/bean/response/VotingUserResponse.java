/*
 * Extends BaseResponse with a list of VotingUserVO under votingUserList plus its Page. Both
 * reference fields stay null until set, so readers must handle null.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.VotingUserVO;

import java.util.List;

public class VotingUserResponse extends BaseResponse {
    private List<VotingUserVO> votingUserList;
    private Page page;

    public List<VotingUserVO> getVotingUserList() {
        return votingUserList;
    }

    public void setVotingUserList(List<VotingUserVO> votingUserList) {
        this.votingUserList = votingUserList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
