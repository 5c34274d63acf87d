/*
 * Pairs an int code with one LotteryVO; the code reads 0 and the lottery reads null until their
 * setters are called.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.LotteryVO;

public class LotteryResponse {
    private int code;
    private LotteryVO lottery;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LotteryVO getLottery() {
        return lottery;
    }

    public void setLottery(LotteryVO lottery) {
        this.lottery = lottery;
    }
}
