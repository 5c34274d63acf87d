/*
 * Adds nothing to ActivitySimpleInfoEntity and inherits every field and accessor under its own
 * type name.
 */
package cn.velletro.bean;

public class CompanyActivityItemEntity extends ActivitySimpleInfoEntity {
}
