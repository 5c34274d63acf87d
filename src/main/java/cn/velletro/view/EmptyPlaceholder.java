/*
 * Public class with no fields or methods, so it carries no state.
 */
package cn.velletro.view;

public class EmptyPlaceholder {

}
