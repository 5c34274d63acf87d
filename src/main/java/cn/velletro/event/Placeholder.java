/*
 * Empty class with no fields or methods; an instance carries nothing but its type.
 */
package cn.velletro.event;

public class Placeholder {
}
