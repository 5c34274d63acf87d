/*
 * Extends BaseResponse with a list of IdolListVO under idolList plus its Page, so a status code
 * and one page of items travel together.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.IdolListVO;
import cn.velletro.bean.Page;

import java.util.List;

public class IdolListResponse extends BaseResponse {
    private List<IdolListVO> idolList;
    private Page page;

    public List<IdolListVO> getIdolList() {
        return idolList;
    }

    public void setIdolList(List<IdolListVO> idolList) {
        this.idolList = idolList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
