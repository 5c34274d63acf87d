/*
 * Mutable row for a gift list entry holding an id, name, image URL list, price, like count and
 * like flag, each in one field with a plain getter and setter.
 */
package cn.velletro.bean;

import java.util.List;

public class GiftStoreVO {
    private long id;
    private String giftName;
    /**
     * The setter keeps the caller's list object, so later changes to that list show through
     * getImgUrls.
     */
    private List<String> imgUrls;
    private double price;
    /**
     * An int counter that starts at 0; no bounds are enforced.
     */
    private int countLike;
    private int isLike;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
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

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
