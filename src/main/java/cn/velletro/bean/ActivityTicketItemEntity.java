/*
 * Carries one activity-ticket list entry as twelve private fields, each exposed through a plain
 * getter and setter that neither checks nor converts anything. An instance is either built
 * complete through the twelve-argument constructor or created empty and filled field by field.
 * toString renders all twelve values on one line.
 */
package cn.velletro.bean;

/**
 * 功能:活动门票列表项
 */
public class ActivityTicketItemEntity {

    /**
     * Ids, counts and codes are primitives, so an unset one reads 0 rather than null; only the
     * String fields can be null.
     */
    private long activityid;
    private String addr;
    private String eDate;
    private String img;
    private double money;
    private String name;
    private int pickstate;
    private String sDate;
    private int state;
    private long ticketCount;
    private long ticketId;
    private int type;

    /**
     * Parameters are in alphabetical order, not field order, and several neighbours share a type:
     * addr, eDate and img are all String, and ticketCount and ticketId are both long. Swapped
     * arguments therefore compile without any error.
     */
    public ActivityTicketItemEntity(long activityid, String addr, String eDate, String img, double money, String name, int pickstate, String sDate, int state, long ticketCount, long ticketId, int type) {
        this.activityid = activityid;
        this.addr = addr;
        this.eDate = eDate;
        this.img = img;
        this.money = money;
        this.name = name;
        this.pickstate = pickstate;
        this.sDate = sDate;
        this.state = state;
        this.ticketCount = ticketCount;
        this.ticketId = ticketId;
        this.type = type;
    }

    /**
     * Leaves every number at 0 and every String null until the setters run.
     */
    public ActivityTicketItemEntity() {
    }

    public long getActivityid() {
        return activityid;
    }

    public void setActivityid(long activityid) {
        this.activityid = activityid;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Bean introspection derives the property name eDate from geteDate, whereas a getter named
     * getEDate would yield EDate. Keep the lowercase letter if any code maps this object by
     * property name.
     */
    public String geteDate() {
        return eDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPickstate() {
        return pickstate;
    }

    public void setPickstate(int pickstate) {
        this.pickstate = pickstate;
    }

    /**
     * The same naming rule as geteDate applies here: this getter yields the property sDate.
     */
    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(long ticketCount) {
        this.ticketCount = ticketCount;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null String prints inside its quotes, e.g.
        // name='null', and money prints in double form such as 10.0.
        return "ActivityTicketItemEntity{" +
                "activityid=" + activityid +
                ", name='" + name + '\'' +
                ", sDate='" + sDate + '\'' +
                ", eDate='" + eDate + '\'' +
                ", addr='" + addr + '\'' +
                ", img='" + img + '\'' +
                ", type=" + type +
                ", ticketId=" + ticketId +
                ", ticketCount=" + ticketCount +
                ", money=" + money +
                ", state=" + state +
                ", pickstate=" + pickstate +
                '}';
    }
}
