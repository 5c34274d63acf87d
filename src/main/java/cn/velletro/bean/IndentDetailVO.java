/*
 * Holds one order's detail values on top of BaseEntity's fields. These are quantity, state, money
 * and price, peerId with peerNick and peerFace, address and contact text, service name and way, a
 * trade number, a message, a unit and a list of image strings. Every getter and setter stores and
 * returns values unchanged, and nothing computes money from price and countBuy, so the two can
 * disagree.
 */
package cn.velletro.bean;

import java.util.List;

public class IndentDetailVO extends BaseEntity {

    private int countBuy; // 购买数量
    /**
     * An int state; this class does not restrict it to known values.
     */
    private int state; // 订单状态
    /**
     * money and price are doubles, so decimal amounts are binary approximations. For example,
     * price 0.1 times countBuy 3 gives 0.30000000000000004, and values need rounding before
     * display.
     */
    private double money;
    private double price;
    private long peerId;
    private String addr;
    private String serveWay;
    private String createDate;
    private String peerNick;
    private String userName;
    /**
     * Kept as text, so leading zeros and symbols are preserved.
     */
    private String userTel;
    private String serveName;
    /**
     * The accessor names keep the underscore (getOut_trad_no and setOut_trad_no), so callers must
     * use them exactly.
     */
    private String out_trad_no;
    private String peerFace;
    private String message;
    private String unit;
    /**
     * Stored and returned as the same list reference, and null until setImgList runs.
     */
    private List<String> imgList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getCountBuy() {
        return countBuy;
    }

    public void setCountBuy(int countBuy) {
        this.countBuy = countBuy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOut_trad_no() {
        return out_trad_no;
    }

    public void setOut_trad_no(String out_trad_no) {
        this.out_trad_no = out_trad_no;
    }

    public String getPeerFace() {
        return peerFace;
    }

    public void setPeerFace(String peerFace) {
        this.peerFace = peerFace;
    }

    public String getPeerNick() {
        return peerNick;
    }

    public void setPeerNick(String peerNick) {
        this.peerNick = peerNick;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getServeWay() {
        return serveWay;
    }

    public void setServeWay(String serveWay) {
        this.serveWay = serveWay;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
