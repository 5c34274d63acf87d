/*
 * Wraps a reply with an int code, a rongcloudToken string and a UserInfoVOEntity under uinfo. All
 * three start as 0 or null and are filled only through the setters.
 */
package cn.velletro.bean;

public class UserResponse {
    private int code;
    private String rongcloudToken;
    private UserInfoVOEntity uinfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public UserInfoVOEntity getUinfo() {
        return uinfo;
    }

    public void setUinfo(UserInfoVOEntity uinfo) {
        this.uinfo = uinfo;
    }
}
