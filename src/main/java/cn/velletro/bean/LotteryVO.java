/*
 * Declares an empty class: no fields, methods or state to set.
 */
package cn.velletro.bean;

public class LotteryVO {
}
