/*
 * Extends BaseResponse with a list of MyNeedVO under myNeed plus its Page, and both reference
 * fields stay null until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.MyNeedVO;
import cn.velletro.bean.Page;

import java.util.List;

public class MyNeedResponse extends BaseResponse {
    private List<MyNeedVO> myNeed;
    private Page page;

    public List<MyNeedVO> getMyNeed() {
        return myNeed;
    }

    public void setMyNeed(List<MyNeedVO> myNeed) {
        this.myNeed = myNeed;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
