/*
 * Wraps one list of ServeTime entries, stored and returned as the same reference, and null until
 * set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ServeTime;

import java.util.List;

public class ServeTimeResponse {
    private List<ServeTime> timeList;

    public List<ServeTime> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<ServeTime> timeList) {
        this.timeList = timeList;
    }
}
