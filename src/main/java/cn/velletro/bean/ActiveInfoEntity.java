/*
 * Mutable bean for the full details of one activity, with a getter and a setter for each field. It
 * holds an id, name and content, an image URL list, start and end dates plus a time as strings, an
 * address and contacts, a double price, star and state codes, show and zan flags, and zan and
 * comment counts. The counts are long here, unlike the int counters in ALLList.
 */
package cn.velletro.bean;

import java.util.List;

public class ActiveInfoEntity {
    private long id;
    private String name;
    private String content;
    /**
     * Null until set; getImg returns this same list, not a copy.
     */
    private List<String> img;
    /**
     * Its accessors are getsDate and setsDate, keeping the field's lowercase s after get and set;
     * eDate follows the same pattern.
     */
    private String sDate;
    private String eDate;
    private String addr;
    private String contacts;
    private String time;
    /**
     * Stored as a double, so any display formatting is left to the caller.
     */
    private double price;
    private int star;
    private int state;
    /**
     * Int flag that reads 0 when never set.
     */
    private int isShow;
    private int isZan;
    private long countZan;
    private long countComment;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String geteDate() {
        return eDate;
    }

    public void seteDate(String eDate) {
        this.eDate = eDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public long getCountZan() {
        return countZan;
    }

    public void setCountZan(long countZan) {
        this.countZan = countZan;
    }

    public long getCountComment() {
        return countComment;
    }

    public void setCountComment(long countComment) {
        this.countComment = countComment;
    }
}
