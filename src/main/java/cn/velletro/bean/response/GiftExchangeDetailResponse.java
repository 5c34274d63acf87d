/*
 * Adds one GIftDetailBean under the property exchangeGift to BaseResponse's code and msg, and the
 * field is null until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.GIftDetailBean;

public class GiftExchangeDetailResponse extends BaseResponse {
    private GIftDetailBean exchangeGift;

    public GIftDetailBean getExchangeGift() {
        return exchangeGift;
    }

    public void setExchangeGift(GIftDetailBean exchangeGift) {
        this.exchangeGift = exchangeGift;
    }
}
