/*
 * Three int constants, 0, 1 and 2, that name modes by number only.
 */
package cn.velletro.event;

public class ModeConstants {
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
