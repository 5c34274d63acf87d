/*
 * Wraps one int item; there is no empty constructor, so a value is needed at creation.
 */
package cn.velletro.event;

public class ItemHolder {
    private int item;

    public ItemHolder(int item) {
        this.item = item;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }
}
