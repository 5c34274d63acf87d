/*
 * Extends BaseResponse, so alongside code and msg it carries a wallet amount, a lowerlimit and
 * upperlimit pair, and an amountText string. Nothing here checks that lowerlimit is at most
 * upperlimit or that amount lies between them.
 */
package cn.velletro.bean;

import cn.velletro.bean.response.BaseResponse;

public class WalletBean extends BaseResponse {
    private double amount;
    private double lowerlimit;
    private double upperlimit;
    private String amountText;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getLowerlimit() {
        return lowerlimit;
    }

    public void setLowerlimit(double lowerlimit) {
        this.lowerlimit = lowerlimit;
    }

    public double getUpperlimit() {
        return upperlimit;
    }

    public void setUpperlimit(double upperlimit) {
        this.upperlimit = upperlimit;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }
}
