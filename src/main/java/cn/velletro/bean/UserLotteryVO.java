/*
 * Carries the fuller form of a lottery entry on top of BaseEntity. It has the same counts, draw
 * number, flags and name as UserLotteryListVO, plus a draw date, a price, and the winner's
 * nickname and face URL. No constructor is declared, so the only way to fill it is through the
 * setters.
 */
package cn.velletro.bean;

public class UserLotteryVO extends BaseEntity {

    private int countJoin;
    private int countSet;
    /**
     * drawDate is kept as text; nothing here parses it or checks its format.
     */
    private String drawDate;
    private String drawNo;
    private String imgUrl;
    private int isDraw;
    private int isWin;
    private String name;
    /**
     * price is a double, so decimal amounts are stored in binary and sums can drift, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double price;
    /**
     * userFaceUrl and winnerNick are independent fields; nothing here ties them to isWin or
     * isDraw.
     */
    private String userFaceUrl;
    private String winnerNick;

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

    public String getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

    public String getDrawNo() {
        return drawNo;
    }

    public void setDrawNo(String drawNo) {
        this.drawNo = drawNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsDraw() {
        return isDraw;
    }

    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }

    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getWinnerNick() {
        return winnerNick;
    }

    public void setWinnerNick(String winnerNick) {
        this.winnerNick = winnerNick;
    }
}
