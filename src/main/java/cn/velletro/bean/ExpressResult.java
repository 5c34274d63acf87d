/*
 * Pairs an int flag with a list of ExpressEntity items on top of BaseEntity's fields; the list is
 * stored and returned as the same reference and is null until set.
 */
package cn.velletro.bean;

import java.util.List;

public class ExpressResult extends BaseEntity{

    private int issign;

    private List<ExpressEntity> list;

    public int getIssign() {
        return issign;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public List<ExpressEntity> getList() {
        return list;
    }

    public void setList(List<ExpressEntity> list) {
        this.list = list;
    }

}
