/*
 * Four consecutive int codes, 1234 through 1237; being distinct, each identifies one starting
 * point.
 */
package cn.velletro.bean;

/**
 * 类描述：支付来自何处参考类
 */
public class PayFrom {
    public static final int FROM_SERVE_DETAIL_ACTIVITY = 1234;
    public static final int FROM_BOUGHT_ACTIVITY = 1235;
    public static final int FROM_LOTTERY_ACTIVITY = 1236;
    public static final int FROM_RECHARGE_STAR = 1237;
}
