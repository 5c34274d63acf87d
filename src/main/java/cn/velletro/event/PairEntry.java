/*
 * TypeValuePair subclass that adds nothing; both constructors forward to the parent.
 */
package cn.velletro.event;

public class PairEntry extends TypeValuePair {
    public PairEntry() {
    }

    public PairEntry(int value, int type) {
        super(value, type);
    }
}
