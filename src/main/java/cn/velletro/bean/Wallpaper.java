/*
 * Mutable bean, extending BaseEntity, that holds a long id, an image URL string, an int isZan
 * value and a long countZan count, each with a plain getter and setter.
 */
package cn.velletro.bean;

/**
 * 壁纸
 */
public class Wallpaper extends BaseEntity {

    /**
     * Kept as an int rather than a boolean, so any int is accepted; it reads 0 until setIsZan is
     * called.
     */
    private int isZan;
    private long id;
    private long countZan;
    private String imgUrl;

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCountZan() {
        return countZan;
    }

    public void setCountZan(long countZan) {
        this.countZan = countZan;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
