/*
 * Declares an empty class; it has no fields, methods or state.
 */
package cn.velletro.bean;

public class RefundVO {
}
