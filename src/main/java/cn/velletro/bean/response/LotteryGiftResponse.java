/*
 * Extends BaseResponse with a Page and a list of LotteryAndGiftVO under the singular name lottery.
 * The property name differs from the element type, and mapping goes by the property name.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.LotteryAndGiftVO;
import cn.velletro.bean.Page;

import java.util.List;

public class LotteryGiftResponse extends BaseResponse {
    private List<LotteryAndGiftVO> lottery;
    private Page page;

    public List<LotteryAndGiftVO> getLottery() {
        return lottery;
    }

    public void setLottery(List<LotteryAndGiftVO> lottery) {
        this.lottery = lottery;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
