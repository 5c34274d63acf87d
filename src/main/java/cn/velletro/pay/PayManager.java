/*
 * Keeps one static payment callback and runs it on paySuccess. setPayCallBack replaces any earlier
 * callback, and paySuccess does nothing when none is set.
 */
package cn.velletro.pay;

/**
 * 保存支付回调，支付成功时通知
 */
public class PayManager {
    static PayCallBack payCallBack;
    private static class InstanceHolder{
        public static PayManager instance = new PayManager();
    }
    public static PayManager getInstance(){
        return InstanceHolder.instance;
    }
    public static void setPayCallBack(PayCallBack payCallBack){
        PayManager.payCallBack = payCallBack;
    }
    public static void paySuccess(){
        if(payCallBack!=null){
            payCallBack.onPaySuccess();
        }
    }
}
