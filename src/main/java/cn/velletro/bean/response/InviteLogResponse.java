/*
 * Holds one page of invite records: a list of InviteLogVO items, the Page it belongs to and an int
 * code, each read and written through its own getter and setter.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.InviteLogVO;
import cn.velletro.bean.Page;

import java.util.List;

/**
 * @描述: {邀请记录}
 */
public class InviteLogResponse {
    private int code;
    /**
     * Stores the caller's list reference directly, so changes to that list show up here.
     */
    private List<InviteLogVO> inviteLog;
    private Page page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InviteLogVO> getInviteLog() {
        return inviteLog;
    }

    public void setInviteLog(List<InviteLogVO> inviteLog) {
        this.inviteLog = inviteLog;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
