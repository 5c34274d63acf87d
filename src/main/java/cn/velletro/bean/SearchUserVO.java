/*
 * Holds one user search result: a numeric id, nickname, face image URL, role text, city and an int
 * approval flag. Each field has one getter and one setter that pass the value straight through.
 */
package cn.velletro.bean;

public class SearchUserVO {
    /**
     * A primitive long, so it cannot be null and reads 0 until set, unlike the boxed userId in
     * GifDetailVO.
     */
    private long userId;
    private String userNick;
    private String userFaceUrl;
    private String userRole;
    private String city;
    private int isApprove;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }
}
