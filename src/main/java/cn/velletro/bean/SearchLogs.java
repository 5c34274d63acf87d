/*
 * Holds two string lists, histories and hots; each getter returns the exact list its setter
 * received, or null if unset.
 */
package cn.velletro.bean;

import java.util.List;

public class SearchLogs {
    private List<String> histories;
    private List<String> hots;

    public List<String> getHistories() {
        return histories;
    }

    public void setHistories(List<String> histories) {
        this.histories = histories;
    }

    public List<String> getHots() {
        return hots;
    }

    public void setHots(List<String> hots) {
        this.hots = hots;
    }
}
