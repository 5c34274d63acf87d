/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package cn.velletro.bean;

public class ProductionShowEntity {
}
