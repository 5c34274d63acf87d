/*
 * Describes one list item with an id, a serveId, an int type code, title, image URL text, price,
 * finish date string, like count and like flag. Fields are set and read one by one, with no
 * cross-checks between them.
 */
package cn.velletro.bean;

public class LotteryAndGiftVO {
    private long id;
    private long serveId;
    /**
     * The class attaches no meaning to type values; callers decide what each number stands for,
     * and it reads 0 until set.
     */
    private int type;
    private String title;
    private String imgUrls;
    private double price;
    /**
     * Kept as text, so no date parsing or ordering happens here.
     */
    private String finishDate;
    private int countLike;
    private int isLike;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServeId() {
        return serveId;
    }

    public void setServeId(long serveId) {
        this.serveId = serveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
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
