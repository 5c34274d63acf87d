/*
 * TypeValuePair subclass that adds nothing; both constructors forward to the parent.
 */
package cn.velletro.event;

public class PairHolder extends TypeValuePair {
    public PairHolder() {
    }

    public PairHolder(int value, int type) {
        super(value, type);
    }
}
