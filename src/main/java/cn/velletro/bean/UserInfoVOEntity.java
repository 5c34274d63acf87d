/*
 * Holds a user summary with a numeric id and a separate uid string, plus nickname, face, city,
 * club and roleTag strings, each with a direct accessor pair.
 */
package cn.velletro.bean;

public class UserInfoVOEntity {
    /**
     * id and uid are stored independently; setting one never updates the other, and id reads 0
     * until set.
     */
    private long id;
    private String uid;
    private String nickname;
    private String userface;
    private String city;
    private String club;
    /**
     * roleTag is a single String, not a list.
     */
    private String roleTag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public String getRoleTag() {
        return roleTag;
    }

    public void setRoleTag(String roleTag) {
        this.roleTag = roleTag;
    }
}
