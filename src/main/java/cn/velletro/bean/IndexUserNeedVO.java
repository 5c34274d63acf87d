/*
 * Carries an id, title, image URL text, price and an untit string, each read and written directly
 * through its accessor pair.
 */
package cn.velletro.bean;

public class IndexUserNeedVO {
    private long id;
    private String title;
    /**
     * Held as one String rather than a list; this class does no splitting of it.
     */
    private String imgUrls;
    private double price;
    private String untit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getUntit() {
        return untit;
    }

    public void setUntit(String untit) {
        this.untit = untit;
    }
}
