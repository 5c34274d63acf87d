/*
 * Adds three double amounts, cash, money and frozen, to BaseResponse. Nothing here relates them,
 * so no sum or ordering among them is enforced.
 */
package cn.velletro.bean.response;

public class WalletVOResponse extends BaseResponse {
    private double cash;
    private double money;
    private double frozen;

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getFrozen() {
        return frozen;
    }

    public void setFrozen(double frozen) {
        this.frozen = frozen;
    }
}
