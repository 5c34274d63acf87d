/*
 * Response holder pairing two lists, one of WeekOrderItem and one of UserOrder2Item; each is
 * stored and returned as given, through plain accessors with no copying or null checks.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserOrder2Item;
import cn.velletro.bean.WeekOrderItem;

import java.util.List;

public class WeekOrderItemResponse {
    private List<WeekOrderItem> weeklist;
    private List<UserOrder2Item> list;

    public List<WeekOrderItem> getWeeklist() {
        return weeklist;
    }

    public void setWeeklist(List<WeekOrderItem> weeklist) {
        this.weeklist = weeklist;
    }

    public List<UserOrder2Item> getList() {
        return list;
    }

    public void setList(List<UserOrder2Item> list) {
        this.list = list;
    }
}
