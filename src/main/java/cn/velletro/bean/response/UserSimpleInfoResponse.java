/*
 * Holds a list of UserSimpleInfoEntity items with their Page, plus the name and id spelled
 * mangerName and mangerUserId; accessors match that spelling, so renaming the fields alone leaves
 * the bean property names unchanged.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.UserSimpleInfoEntity;

import java.util.List;

public class UserSimpleInfoResponse {
    private List<UserSimpleInfoEntity> list;
    private Page page;
    /**
     * Null until set; no link is enforced between this name and mangerUserId, so either can change
     * without the other.
     */
    private String mangerName;
    /**
     * A primitive long, so an unset id reads 0 rather than null, and 0 cannot be told apart from
     * an explicit 0.
     */
    private long mangerUserId;

    public List<UserSimpleInfoEntity> getList() {
        return list;
    }

    public void setList(List<UserSimpleInfoEntity> list) {
        this.list = list;
    }

    public String getMangerName() {
        return mangerName;
    }

    public void setMangerName(String mangerName) {
        this.mangerName = mangerName;
    }

    public long getMangerUserId() {
        return mangerUserId;
    }

    public void setMangerUserId(long mangerUserId) {
        this.mangerUserId = mangerUserId;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
