/*
 * Holds one date's slot settings: a dotted date string plus one int each for morning, afternoon
 * and night. Build it through the four-argument constructor or the setters; nothing is parsed or
 * checked.
 */
package cn.velletro.bean;

/**
 * 类描述：服务时间间隔
 */
public class ServeTime extends BaseEntity{

    private String date; // 1.2.1  1代表第一季度  2是具体周   1是这周的第一天

    private int moring;  // 1  可预约
    private int afternoon;  //2  不可预约
    private int night; //3  不需要设置

    public ServeTime() {
    }

    /**
     * Arguments follow field order and the three ints are adjacent, so swapping moring and night
     * compiles and silently misassigns the slots.
     */
    public ServeTime(String date, int moring, int afternoon, int night) {
        this.date = date;
        this.moring = moring;
        this.afternoon = afternoon;
        this.night = night;
    }

    public int getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(int afternoon) {
        this.afternoon = afternoon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMoring() {
        return moring;
    }

    public void setMoring(int moring) {
        this.moring = moring;
    }

    public int getNight() {
        return night;
    }

    public void setNight(int night) {
        this.night = night;
    }
}
