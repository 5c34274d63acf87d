/*
 * An empty class with no fields or methods; instances carry no state.
 */
package cn.velletro.bean;

public class UserCardVO {
}
