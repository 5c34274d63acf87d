/*
 * Pairs one ActivityTicketVO with a double preSale, the same field name and type that
 * ActivityInfoResponse uses, and it does not extend BaseResponse.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivityTicketVO;

public class ActivityTicketDetailResponse {
    private ActivityTicketVO activityTicket;
    private double preSale;

    public ActivityTicketVO getActivityTicket() {
        return activityTicket;
    }

    public void setActivityTicket(ActivityTicketVO activityTicket) {
        this.activityTicket = activityTicket;
    }

    public double getPreSale() {
        return preSale;
    }

    public void setPreSale(double preSale) {
        this.preSale = preSale;
    }
}
