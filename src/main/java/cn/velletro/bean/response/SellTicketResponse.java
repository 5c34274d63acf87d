/*
 * Extends BaseResponse with a list of SellTicketVO under the generic name list plus its Page, the
 * same property names ActivityTicketResponse uses for another element type.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.SellTicketVO;

import java.util.List;

public class SellTicketResponse extends BaseResponse {
    private List<SellTicketVO> list;
    private Page page;

    public List<SellTicketVO> getList() {
        return list;
    }

    public void setList(List<SellTicketVO> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
