/*
 * Mutable holder for one lottery's detail, extending BaseEntity with thirteen fields, each read
 * and written through a plain getter and setter pair that neither copies nor checks anything; fill
 * it with setters, then read it back.
 */
package cn.velletro.bean;

import java.util.List;

public class LotteryDetialVO extends BaseEntity {

    private long lotteryId;
    private String title;
    private String content;
    private int countJoin;
    private int countSet;
    /**
     * The three dates are plain Strings, so their format is whatever the producer supplies, and no
     * parsing or ordering between them is enforced here.
     */
    private String createDate;
    private String drowDate;
    private String publicDate;
    private String drawNo;
    /**
     * setImgUrls keeps the caller's list reference and getImgUrls hands the same list back out, so
     * later changes to that list show through this object.
     */
    private List<String> imgUrls;
    /**
     * isDrow and state are bare ints with no range check; unset, both read 0.
     */
    private int isDrow;
    private int state;
    /**
     * price is a double, so a value like 0.1 is held only approximately; unset it reads 0.0.
     */
    private double price;

    public String getDrawNo() {
        return drawNo;
    }

    public void setDrawNo(String drawNo) {
        this.drawNo = drawNo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCountJoin() {
        return countJoin;
    }

    public void setCountJoin(int countJoin) {
        this.countJoin = countJoin;
    }

    public int getCountSet() {
        return countSet;
    }

    public void setCountSet(int countSet) {
        this.countSet = countSet;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDrowDate() {
        return drowDate;
    }

    public void setDrowDate(String drowDate) {
        this.drowDate = drowDate;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getIsDrow() {
        return isDrow;
    }

    public void setIsDrow(int isDrow) {
        this.isDrow = isDrow;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(long lotteryId) {
        this.lotteryId = lotteryId;
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public String getPublicDate() {
        return publicDate;
    }

    public void setPublicDate(String publicDate) {
        this.publicDate = publicDate;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
