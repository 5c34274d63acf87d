/*
 * Holds a Page and a list whose property, serveAndArticleVO, takes the element type's own name,
 * and it has no code or msg. The setter keeps the given list itself, not a copy.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.ServeAndArticleVO;

import java.util.List;

public class ServeAndArticleResponse {
    private List<ServeAndArticleVO> serveAndArticleVO;
    private Page page;

    public List<ServeAndArticleVO> getServeAndArticleVO() {
        return serveAndArticleVO;
    }

    public void setServeAndArticleVO(List<ServeAndArticleVO> serveAndArticleVO) {
        this.serveAndArticleVO = serveAndArticleVO;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
