/*
 * Holds three strings, orderno, weekno and weektitle, for one weekday entry, and extends
 * BaseEntity; it can be built empty and filled through setters, or built with all three values in
 * one call.
 */
package cn.velletro.bean;

/**
 * 类描述：周几的条目，周一到周日
 */
public class WeekOrderItem extends BaseEntity{

    private String orderno;
    private String weekno;
    private String weektitle;

    /**
     * Leaves all three fields null, so callers must set them before reading.
     */
    public WeekOrderItem() {

    }

    /**
     * Arguments are taken in the order orderno, weekno, weektitle; since all three are String,
     * swapped arguments compile and silently land in the wrong fields.
     */
    public WeekOrderItem(String orderno, String weekno, String weektitle) {
        this.orderno = orderno;
        this.weekno = weekno;
        this.weektitle = weektitle;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getWeekno() {
        return weekno;
    }

    public void setWeekno(String weekno) {
        this.weekno = weekno;
    }

    public String getWeektitle() {
        return weektitle;
    }

    public void setWeektitle(String weektitle) {
        this.weektitle = weektitle;
    }
}
