/*
 * Holds a list of ServeAndArticleVO items named infoVos, plus the Page they belong to; both
 * references are kept exactly as set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.ServeAndArticleVO;

import java.util.List;

public class ServerResponse {
    private List<ServeAndArticleVO> infoVos;

    private Page page;

    public List<ServeAndArticleVO> getInfoVos() {
        return infoVos;
    }

    public void setInfoVos(List<ServeAndArticleVO> infoVos) {
        this.infoVos = infoVos;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
