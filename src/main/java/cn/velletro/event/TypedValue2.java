/*
 * Holds a double value and an int type, like TypeValuePair but with a fractional value and no
 * empty constructor.
 */
package cn.velletro.event;

public class TypedValue2 {
    private double value;
    private int type;

    /**
     * Takes value first and type second; an int passed as the value widens to double, so 3 is
     * stored as 3.0.
     */
    public TypedValue2(double value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
