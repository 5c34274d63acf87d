/*
 * Three int codes, 0, 1 and 2, for an apply item's state.
 */
package cn.velletro.bean;

public class ApplyItemState {
    public static final int NORMAL = 0;
    public static final int AGREED = 1;//同意
    public static final int REFUSED = 2;//拒绝
}
