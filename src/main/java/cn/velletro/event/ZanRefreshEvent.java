package cn.velletro.event;

/**
 * Subscribed by ColumnFragment and HotMessageFragment; PairLink extends it, so each posted PairLink
 * reaches them through EventBus's event inheritance.
 */
public class ZanRefreshEvent extends TypeValuePair {

    public ZanRefreshEvent(int value, int type) {
        super(value, type);
    }
}
