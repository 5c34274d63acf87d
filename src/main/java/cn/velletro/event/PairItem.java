/*
 * TypeValuePair subclass that adds nothing; both constructors forward to the parent.
 */
package cn.velletro.event;

public class PairItem extends TypeValuePair {
    public PairItem() {
    }

    public PairItem(int value, int type) {
        super(value, type);
    }
}
