/*
 * Describes one offer: id, title, detail text, image URLs in one String, a double price, and a
 * finishDate kept as an unparsed String. WealResponse carries three of these in separate fields.
 */
package cn.velletro.bean;

public class WealVO {
    private long id;
    private String title;
    private String detail;
    private String imgUrls;
    /**
     * price defaults to 0.0 when unset, which reads the same as a real zero price.
     */
    private double price;
    private String finishDate;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }
}
