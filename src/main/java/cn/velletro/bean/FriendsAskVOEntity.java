/*
 * Holds one request record: its id, text, creation date as text, the related UserInfoVOEntity and
 * an int state. It can be built empty and filled by setters, or filled at once by the
 * five-argument constructor; neither path checks the values.
 */
package cn.velletro.bean;

public class FriendsAskVOEntity {

    private long askId;
    private String askcontent;
    private String createDate;
    private UserInfoVOEntity uinfo;
    /**
     * Plain int; this class enforces no set of allowed values.
     */
    private int state;

    public FriendsAskVOEntity(){

    }

    public FriendsAskVOEntity(long askId, String askcontent, String createDate, UserInfoVOEntity uinfo, int state) {
        this.askId = askId;
        this.askcontent = askcontent;
        this.createDate = createDate;
        this.uinfo = uinfo;
        this.state = state;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public String getAskcontent() {
        return askcontent;
    }

    public void setAskcontent(String askcontent) {
        this.askcontent = askcontent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public UserInfoVOEntity getUinfo() {
        return uinfo;
    }

    public void setUinfo(UserInfoVOEntity uinfo) {
        this.uinfo = uinfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Builds a debug string listing every field; uinfo is printed through its own toString, and
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "FriendsAskVOEntity{" +
                "askId=" + askId +
                ", askcontent='" + askcontent + '\'' +
                ", createDate='" + createDate + '\'' +
                ", uinfo=" + uinfo +
                ", state=" + state +
                '}';
    }
}
