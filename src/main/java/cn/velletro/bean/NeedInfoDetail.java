/*
 * Gathers one need's detail: author id and name, title, detail text, image URL list, price and
 * unit, needed and remaining counts, a type given both as text and as an index, start, end and set
 * time strings, address, star rating and a join flag. All members are direct field accessors; none
 * keeps countRemain with countNeed or the two type fields in step, so callers must set related
 * fields together.
 */
package cn.velletro.bean;

import java.util.List;

public class NeedInfoDetail {
    private long userId;
    private String author;
    private String title;
    private String detail;
    /**
     * A List here, unlike the single String in the row classes; the setter stores the caller's
     * list object itself.
     */
    private List<String> imgUrls;
    private double price;
    private String unit;
    /**
     * countNeed and countRemain are independent ints; nothing stops countRemain from exceeding
     * countNeed or going negative.
     */
    private int countNeed;
    private int countRemain;
    /**
     * type holds text and typeIndex an int; updating one leaves the other as it was.
     */
    private String type;
    private int typeIndex;
    private String startTime;
    private String endTime;
    private String setTime;
    private String address;
    private double star;
    /**
     * An int flag that reads 0 until setIsJoin is called.
     */
    private int isJoin;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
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

    public int getCountNeed() {
        return countNeed;
    }

    public void setCountNeed(int countNeed) {
        this.countNeed = countNeed;
    }

    public int getCountRemain() {
        return countRemain;
    }

    public void setCountRemain(int countRemain) {
        this.countRemain = countRemain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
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

    public String getSetTime() {
        return setTime;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }
}
