/*
 * Extends BaseResponse with one VotingDetail, plus userNick, userFace and an int countJoin that
 * sit beside it rather than inside VotingDetail.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.VotingDetail;

public class VotingDetailResponse extends BaseResponse {
    private VotingDetail votingDetail;
    private String userNick;
    private String userFace;
    /**
     * countJoin is an int, like VotingListVO's countJoin, and nothing here ties it to the
     * VotingDetail beside it, since each field is set on its own.
     */
    private int countJoin;

    public VotingDetail getVotingDetail() {
        return votingDetail;
    }

    public void setVotingDetail(VotingDetail votingDetail) {
        this.votingDetail = votingDetail;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public int getCountJoin() {
        return countJoin;
    }

    public void setCountJoin(int countJoin) {
        this.countJoin = countJoin;
    }
}
