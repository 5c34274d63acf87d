/*
 * TypeValuePair subclass that adds nothing; both constructors forward to the parent.
 */
package cn.velletro.event;

public class PairView extends TypeValuePair {
    public PairView() {
    }

    public PairView(int value, int type) {
        super(value, type);
    }
}
