/*
 * Adds three WealVO fields, groupBuyWeal, panicBuyWeal and lotteryWeal, to BaseResponse. Each is
 * set and read on its own, and any of them may stay null.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.WealVO;

public class WealResponse extends BaseResponse {
    private WealVO groupBuyWeal;
    private WealVO panicBuyWeal;
    private WealVO lotteryWeal;

    public WealVO getGroupBuyWeal() {
        return groupBuyWeal;
    }

    public void setGroupBuyWeal(WealVO groupBuyWeal) {
        this.groupBuyWeal = groupBuyWeal;
    }

    public WealVO getPanicBuyWeal() {
        return panicBuyWeal;
    }

    public void setPanicBuyWeal(WealVO panicBuyWeal) {
        this.panicBuyWeal = panicBuyWeal;
    }

    public WealVO getLotteryWeal() {
        return lotteryWeal;
    }

    public void setLotteryWeal(WealVO lotteryWeal) {
        this.lotteryWeal = lotteryWeal;
    }
}
