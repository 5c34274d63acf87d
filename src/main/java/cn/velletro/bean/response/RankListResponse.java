/*
 * Adds a list of OrderListVO, under orderList, to BaseResponse, and unlike IdolListResponse it has
 * no Page.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.OrderListVO;

import java.util.List;

public class RankListResponse extends BaseResponse {
    private List<OrderListVO> orderList;

    public List<OrderListVO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListVO> orderList) {
        this.orderList = orderList;
    }
}
