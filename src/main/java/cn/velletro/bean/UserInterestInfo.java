/*
 * Holds a user's nickname, id, userface, role and recommend text. UserRole fills one from the
 * uinfo part of a user reply and draws each row header from its userface, nickname and userrole.
 */
package cn.velletro.bean;

public class UserInterestInfo {

    private String nickname;
    private long userId;
    private String userface;
    private String userrole;
    private String recommend;

    /**
     * The parameter order differs from the field order: recommend comes second. Four of the five
     * parameters are Strings, so swapped arguments compile without error.
     */
    public UserInterestInfo(String nickname, String recommend, String userface, long userId, String userrole) {
        this.nickname = nickname;
        this.recommend = recommend;
        this.userface = userface;
        this.userId = userId;
        this.userrole = userrole;
    }

    /**
     * Leaves the Strings null and userId at 0 until the setters fill them.
     */
    public UserInterestInfo() {
    }

    @Override
    public String toString() {
        return "UserInterestInfo{" +
                "nickname='" + nickname + '\'' +
                ", userId=" + userId +
                ", userface='" + userface + '\'' +
                ", userrole='" + userrole + '\'' +
                ", recommend='" + recommend + '\'' +
                '}';
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    /**
     * userId is a long here, unlike the int id in UserEntity.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }
}
