/*
 * TypeValuePair subclass that adds nothing; both constructors forward to the parent.
 */
package cn.velletro.event;

public class PairWindow extends TypeValuePair {
    public PairWindow() {
    }

    public PairWindow(int value, int type) {
        super(value, type);
    }
}
