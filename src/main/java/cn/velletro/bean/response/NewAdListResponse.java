/*
 * Holds a list of AdListVO items with the Page they belong to; both references are stored and
 * returned as given, with no copying or null checks.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.AdListVO;
import cn.velletro.bean.Page;

import java.util.List;

public class NewAdListResponse {
    private List<AdListVO> adList;
    private Page page;

    public List<AdListVO> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListVO> adList) {
        this.adList = adList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
