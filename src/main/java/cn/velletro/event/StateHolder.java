/*
 * Wraps one mutable int state; the empty constructor leaves it at 0.
 */
package cn.velletro.event;

public class StateHolder {
    private int state;

    public StateHolder() {
    }

    public StateHolder(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
