/*
 * Carries a user's id, nickname and userface as a plain bean. Sibling types use the names nick and
 * userFace instead, and bean mapping matches names exactly, case included.
 */
package cn.velletro.bean;

public class UserSimpleInfoEntity {
    private long userId;
    private String nickname;
    private String userface;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }
}
