/*
 * TypeValuePair subclass with only the two-int constructor, so it cannot be created empty.
 */
package cn.velletro.event;

public class PairQuery extends TypeValuePair {


    public PairQuery(int value, int type) {
        super(value, type);
    }
}
