/*
 * Carries one need entry: needId, title, image URL text, price, unit, address, a double location,
 * and start and end time strings, each read and written directly.
 */
package cn.velletro.bean;

public class UserNeedVO {
    private long needId;
    private String title;
    /**
     * One String, not a List, so any splitting into separate URLs happens outside this class.
     */
    private String imgUrls;
    private double price;
    private String unit;
    private String address;
    /**
     * A single double; nothing here says what it measures, and it reads 0.0 until set.
     */
    private double location;
    /**
     * The times are strings, so no check keeps startTime before endTime.
     */
    private String startTime;
    private String endTime;

    public long getNeedId() {
        return needId;
    }

    public void setNeedId(long needId) {
        this.needId = needId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLocation() {
        return location;
    }

    public void setLocation(double location) {
        this.location = location;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
