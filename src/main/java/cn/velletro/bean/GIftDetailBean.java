/*
 * Holds gName, an image URL list, about text and a price; each getter returns its field and each
 * setter overwrites it without any check.
 */
package cn.velletro.bean;

import java.util.List;

public class GIftDetailBean {
    private String gName;
    /**
     * The setter keeps the caller's list object, not a copy, so later changes to that list show
     * through getImgUrls.
     */
    private List<String> imgUrls;
    private String about;
    private double price;

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
