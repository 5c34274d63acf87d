/*
 * Bean for one ad entry: a long id, an int type and an image URL string, each with a getter and a
 * setter.
 */
package cn.velletro.bean;

public class AdListVO {
    private long id;
    private int type;
    private String imgUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
