/*
 * Extends BaseResponse with a list of Club2ListVO under clubList plus its Page, so one object
 * carries both the result code and one page of items.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Club2ListVO;
import cn.velletro.bean.Page;

import java.util.List;

public class Club2ListResponse extends BaseResponse {
    private List<Club2ListVO> clubList;
    private Page page;

    public List<Club2ListVO> getClubList() {
        return clubList;
    }

    public void setClubList(List<Club2ListVO> clubList) {
        this.clubList = clubList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
