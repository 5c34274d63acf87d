/*
 * Mutable bean for a short activity summary: an id, an int type, a name, two image strings (img
 * and searchImg), an address, a start date as text and an int state. CompanyActivityItemEntity
 * extends it without adding anything, so any field or accessor change here changes that type too.
 */
package cn.velletro.bean;

public class ActivitySimpleInfoEntity {
    private long id;
    private int type;
    private String name;
    /**
     * Two separate image strings; nothing in the bean ties img to searchImg.
     */
    private String img;
    private String searchImg;
    private String addr;
    /**
     * Its accessors are getsDate and setsDate, matching the field's lowercase s.
     */
    private String sDate;
    private int state;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSearchImg() {
        return searchImg;
    }

    public void setSearchImg(String searchImg) {
        this.searchImg = searchImg;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
