/*
 * Mutable record combining a need id and an apply id with name, image URL text, price, unit,
 * address, location, start and end time strings, and four int codes. Every member is a direct
 * getter or setter on one field; nothing is computed, validated or linked between fields.
 */
package cn.velletro.bean;

public class MyNeedVO {
    /**
     * needId and applyId are separate longs; setting one never changes the other, and both read 0
     * until set.
     */
    private long needId;
    private long applyId;
    private String needName;
    private String imgUrls;
    private double price;
    private String unit;
    private String address;
    /**
     * A single double, not a coordinate pair; the class does not say what it measures.
     */
    private double location;
    /**
     * Start and end times are plain strings, so nothing here checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * type, state, editable and isComment are bare ints with no allowed range enforced; unset ones
     * read 0.
     */
    private int type;
    private int state;
    private int editable;
    private int isComment;

    public long getNeedId() {
        return needId;
    }

    public void setNeedId(long needId) {
        this.needId = needId;
    }

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getNeedName() {
        return needName;
    }

    public void setNeedName(String needName) {
        this.needName = needName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }
}
