/*
 * Empty base class whose only effect is the Serializable marker, which passes to any subclass.
 */
package cn.velletro.bean;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
