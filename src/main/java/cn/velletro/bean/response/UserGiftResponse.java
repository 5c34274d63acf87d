/*
 * Holds gift entries as a list of GiftStoreVO with a Page and an int code; each field is
 * independent and starts as null or 0.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.GiftStoreVO;
import cn.velletro.bean.Page;

import java.util.List;

/**
 * Description : 返回领取好礼信息类
 */
public class UserGiftResponse {
    private int code;
    /**
     * Stores the caller's list directly, so later changes to that list show here.
     */
    private List<GiftStoreVO> gift;
    private Page page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GiftStoreVO> getGift() {
        return gift;
    }

    public void setGift(List<GiftStoreVO> gift) {
        this.gift = gift;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
