/*
 * Mutable bean for one focus ad. It holds an int type, a long tvalue, a title, a url and an image
 * string, each with a getter and a setter.
 */
package cn.velletro.bean;

public class FocusAdInfoEntity {
    private int type;
    /**
     * A long, so it can hold id-sized values; the bean does not tie its meaning to type.
     */
    private long tvalue;
    private String title;
    private String url;
    private String img;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTvalue() {
        return tvalue;
    }

    public void setTvalue(long tvalue) {
        this.tvalue = tvalue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
