/*
 * Holds one page of ActivityTicketItemVO under the generic name list, plus its Page, and with no
 * BaseResponse parent it carries no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivityTicketItemVO;
import cn.velletro.bean.Page;

import java.util.List;

public class ActivityTicketItemResponse {
    private List<ActivityTicketItemVO> list;
    private Page page;

    public List<ActivityTicketItemVO> getList() {
        return list;
    }

    public void setList(List<ActivityTicketItemVO> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
