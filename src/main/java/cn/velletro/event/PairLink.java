/*
 * ZanRefreshEvent subclass whose sole constructor passes its two ints straight to the parent
 * constructor.
 */
package cn.velletro.event;

public class PairLink extends ZanRefreshEvent {


    public PairLink(int value, int type) {
        super(value, type);
    }

}
