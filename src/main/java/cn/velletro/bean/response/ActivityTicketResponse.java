/*
 * Extends BaseResponse, so beside code and msg it holds a list of ActivityTicketVO and its Page.
 * The list property shares its name with ActivityTicketItemResponse's but holds a different
 * element type.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.bean.Page;

import java.util.List;

public class ActivityTicketResponse extends BaseResponse {
    private List<ActivityTicketVO> list;
    private Page page;

    public List<ActivityTicketVO> getList() {
        return list;
    }

    public void setList(List<ActivityTicketVO> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
