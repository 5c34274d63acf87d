/*
 * Order-state codes: each real state is a distinct int from 0 to 11 with no gaps, so the set fits
 * an array index or a switch.
 */
package cn.velletro.bean;

public class IndentState {

    public static final int WAITING_TO_PAY = 0;//待支付
    public static final int WAITING_TO_RECIEVE = 1;//待接单
    public static final int WAITING_TO_CONFIRM = 2;//待确认
    public static final int WAITING_TO_COMMENT = 3;//待评论
    public static final int COMMENTED = 4;//已评论
    public static final int CANCELED = 5;//已取消
    public static final int WAITING_TO_REFUND = 6;//待退款
    public static final int REFUNDED = 7;//已退款
    public static final int REFUSE_REFUND = 8;//拒绝退款
    public static final int WAITING_SERVICE = 9;//待服务
    public static final int WAITING_TO_RETURN = 10;//待返款
    public static final int RETURNING = 11;//退款中
    /**
     * -1 lies outside 0 to 11, so as a filter value it never clashes with a real state.
     */
    public static final int ALL = -1;//全部
}
