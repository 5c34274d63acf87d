/*
 * Carries an int code, a LotteryDetialVO and a message string; the field and both accessors share
 * the spelling lotteryDetial, so the JavaBean property name is lotteryDetial.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.LotteryDetialVO;

public class LotteryDetailResponse {
    private int code;
    /**
     * Renaming this field alone would not change the property, which comes from getLotteryDetial
     * and setLotteryDetial.
     */
    private LotteryDetialVO lotteryDetial;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LotteryDetialVO getLotteryDetial() {
        return lotteryDetial;
    }

    public void setLotteryDetial(LotteryDetialVO lotteryDetial) {
        this.lotteryDetial = lotteryDetial;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
