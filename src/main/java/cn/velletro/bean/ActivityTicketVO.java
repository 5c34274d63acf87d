/*
 * Mutable bean describing an activity ticket, with a getter and a setter for each field. It holds
 * the activity id, the ticket name, a list of image URLs, an address, a start date as text, and
 * isOut, isShow and state as int codes.
 */
package cn.velletro.bean;

import java.util.List;

public class ActivityTicketVO {
    private long activityId;
    private String ticketName;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<String> ticketImgUrls;
    private String address;
    private String sDate;
    /**
     * Int flags rather than booleans, so an unset flag reads as 0.
     */
    private int isOut;
    private int isShow;
    private int state;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public List<String> getTicketImgUrls() {
        return ticketImgUrls;
    }

    public void setTicketImgUrls(List<String> ticketImgUrls) {
        this.ticketImgUrls = ticketImgUrls;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public int getIsOut() {
        return isOut;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
