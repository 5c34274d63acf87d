/*
 * Adds an orderInfo String to BaseResponse, kept as one opaque text with no parsing here.
 */
package cn.velletro.bean.response;

public class PayTicketResponse extends BaseResponse {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
