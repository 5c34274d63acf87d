/*
 * Empty public class that declares no fields, constructors or methods.
 */
package cn.velletro.adapter;

public class Placeholder2 {
}
