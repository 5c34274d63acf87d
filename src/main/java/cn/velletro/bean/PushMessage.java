/*
 * Extends Notification with one extra date string, readable and writable through its own
 * accessors.
 */
package cn.velletro.bean;

import cn.velletro.event.Notification;

public class PushMessage extends Notification {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
