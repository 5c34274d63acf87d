/*
 * Adds userDrawNo to BaseResponse as a String, so leading zeros or letters are kept exactly as
 * given.
 */
package cn.velletro.bean.response;

public class LotteryDrawResponse extends BaseResponse {
    private String userDrawNo;

    public String getUserDrawNo() {
        return userDrawNo;
    }

    public void setUserDrawNo(String userDrawNo) {
        this.userDrawNo = userDrawNo;
    }
}
