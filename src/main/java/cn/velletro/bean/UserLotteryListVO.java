/*
 * Carries one lottery entry for a list on top of BaseEntity: join and set counts, a draw number,
 * image URL text, a name and two int flags. Only the setters fill it, since no constructor is
 * declared.
 */
package cn.velletro.bean;

public class UserLotteryListVO extends BaseEntity {

    private int countJoin;
    private int countSet;
    private String drawNo;
    /**
     * imgUrls is one String, not a list; this class never splits it. UserLotteryVO holds a single
     * imgUrl instead.
     */
    private String imgUrls;
    /**
     * isDraw and isWin are ints rather than booleans, so any value is kept; both default to 0.
     */
    private int isDraw;
    private int isWin;
    private String name;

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

    public String getDrawNo() {
        return drawNo;
    }

    public void setDrawNo(String drawNo) {
        this.drawNo = drawNo;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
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
}
