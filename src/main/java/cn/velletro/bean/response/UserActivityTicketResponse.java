/*
 * Carries a single UserActivityTicketVO with an int code; nothing is checked, so the ticket reads
 * null and the code reads 0 until their setters are called.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserActivityTicketVO;

public class UserActivityTicketResponse {
    private UserActivityTicketVO activityTicket;
    private int code;

    public UserActivityTicketVO getActivityTicket() {
        return activityTicket;
    }

    public void setActivityTicket(UserActivityTicketVO activityTicket) {
        this.activityTicket = activityTicket;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
