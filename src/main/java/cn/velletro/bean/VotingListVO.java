/*
 * Describes one row in a vote list: its id, its votingId, title, image, join count and an int
 * state.
 */
package cn.velletro.bean;

public class VotingListVO {
    /**
     * id and votingId are both long, so passing one where the other belongs compiles without any
     * error.
     */
    private long id;
    private long votingId;
    private String title;
    private String imgUrl;
    private int countJoin;
    private int state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getVotingId() {
        return votingId;
    }

    public void setVotingId(long votingId) {
        this.votingId = votingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getCountJoin() {
        return countJoin;
    }

    public void setCountJoin(int countJoin) {
        this.countJoin = countJoin;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
