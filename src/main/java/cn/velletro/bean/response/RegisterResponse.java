/*
 * Adds a long userId and two token strings, token and rytoken, to BaseResponse's code and msg.
 */
package cn.velletro.bean.response;

public class RegisterResponse extends BaseResponse {
    private long userId;
    /**
     * token and rytoken are set independently, so either may be null while the other is set.
     */
    private String token;
    private String rytoken;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRytoken() {
        return rytoken;
    }

    public void setRytoken(String rytoken) {
        this.rytoken = rytoken;
    }
}
