/*
 * Describes one entry with four long ids (indentId, serveId, sellerId, userId), serve title and
 * image, seller nick and face, tel, creation date, price and unit, an int count, a money amount,
 * and int serveWay and state codes. All members are one-field getters and setters; nothing here
 * computes money from price and countIndent or checks them against each other.
 */
package cn.velletro.bean;

public class UserIndentVO {
    /**
     * All four ids are primitive longs that read 0 when unset, so 0 cannot be told apart from an
     * id that was never set.
     */
    private long indentId;
    private long serveId;
    private long sellerId;
    private long userId;
    private String serveTitle;
    private String serveImage;
    private String sellerNick;
    private String sellerFace;
    private String tel;
    private String createDate;
    /**
     * price and money are independent doubles; for example price 2.5 with countIndent 3 does not
     * set money to 7.5 unless a caller stores it.
     */
    private double price;
    /**
     * unit is free text paired with price; no unit conversion is done.
     */
    private String unit;
    private int countIndent;
    private double money;
    /**
     * serveWay and state are bare int codes with no range check.
     */
    private int serveWay;
    private int state;

    public long getIndentId() {
        return indentId;
    }

    public void setIndentId(long indentId) {
        this.indentId = indentId;
    }

    public long getServeId() {
        return serveId;
    }

    public void setServeId(long serveId) {
        this.serveId = serveId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getServeTitle() {
        return serveTitle;
    }

    public void setServeTitle(String serveTitle) {
        this.serveTitle = serveTitle;
    }

    public String getServeImage() {
        return serveImage;
    }

    public void setServeImage(String serveImage) {
        this.serveImage = serveImage;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public String getSellerFace() {
        return sellerFace;
    }

    public void setSellerFace(String sellerFace) {
        this.sellerFace = sellerFace;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getCountIndent() {
        return countIndent;
    }

    public void setCountIndent(int countIndent) {
        this.countIndent = countIndent;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getServeWay() {
        return serveWay;
    }

    public void setServeWay(int serveWay) {
        this.serveWay = serveWay;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
