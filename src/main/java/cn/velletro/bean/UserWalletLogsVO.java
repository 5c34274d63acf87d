/*
 * Holds one wallet log entry, a comment text and a double money amount, and UserWalletLogsResponse
 * lists these in pages.
 */
package cn.velletro.bean;

public class UserWalletLogsVO {
    private String comment;
    private double money;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
