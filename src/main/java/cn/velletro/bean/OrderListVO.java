/*
 * Pairs an int type code with one image URL string; both fields are written and read directly
 * without checks.
 */
package cn.velletro.bean;

public class OrderListVO {
    private int type;
    private String imgUrl;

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
