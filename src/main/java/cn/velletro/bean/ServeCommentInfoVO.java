/*
 * Empty class: no fields, accessors or behavior to maintain.
 */
package cn.velletro.bean;

public class ServeCommentInfoVO {
}
