/*
 * The callback that PayManager.paySuccess runs when a payment succeeds.
 */
package cn.velletro.pay;

public interface PayCallBack {
    public void onPaySuccess();
}
