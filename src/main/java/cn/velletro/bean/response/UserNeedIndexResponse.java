/*
 * Extends BaseResponse with a list of IndexUserNeedVO under indexUserNeed plus its Page. Its
 * element type differs from UserNeedResponse's UserNeedVO, so the two responses are not
 * interchangeable.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.IndexUserNeedVO;
import cn.velletro.bean.Page;

import java.util.List;

public class UserNeedIndexResponse extends BaseResponse {
    private List<IndexUserNeedVO> indexUserNeed;
    private Page page;

    public List<IndexUserNeedVO> getIndexUserNeed() {
        return indexUserNeed;
    }

    public void setIndexUserNeed(List<IndexUserNeedVO> indexUserNeed) {
        this.indexUserNeed = indexUserNeed;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
