/*
 * Pairs a Page with a list of ServeEvaluateVO items; the class has no code field, and each
 * reference stays null until its setter is called.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.ServeEvaluateVO;

import java.util.List;

public class ServeEvaluateResponse {
    private Page page;
    private List<ServeEvaluateVO> serveEvaluate;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<ServeEvaluateVO> getServeEvaluate() {
        return serveEvaluate;
    }

    public void setServeEvaluate(List<ServeEvaluateVO> serveEvaluate) {
        this.serveEvaluate = serveEvaluate;
    }
}
