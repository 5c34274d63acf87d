/*
 * Base class that holds two mutable ints, value and type, and is extended by PairEntry, PairKey
 * and the other Pair classes.
 */
package cn.velletro.event;

public class TypeValuePair {
    private int value;
    private int type;

    public TypeValuePair() {
    }

    /**
     * Takes value first and type second, both int, so swapped arguments compile; the Pair
     * subclasses pass their two ints through in this same order.
     */
    public TypeValuePair(int value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
