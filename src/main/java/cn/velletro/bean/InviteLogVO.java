/*
 * Pairs a face image string with a nickname, both plain String fields set and read without checks;
 * either may be null.
 */
package cn.velletro.bean;

public class InviteLogVO {
    private String userFace;
    private String nickName;

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
