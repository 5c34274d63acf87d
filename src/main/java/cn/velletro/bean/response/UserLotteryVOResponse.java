/*
 * Pairs an int code with one UserLotteryVO; both are filled only through the setters, so unset
 * values read 0 and null.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserLotteryVO;

public class UserLotteryVOResponse {
    private int code;
    private UserLotteryVO userLottery;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserLotteryVO getUserLottery() {
        return userLottery;
    }

    public void setUserLottery(UserLotteryVO userLottery) {
        this.userLottery = userLottery;
    }
}
