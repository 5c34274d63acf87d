/*
 * Wraps a list of its nested ALLListVO type, with no paging and no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ALLList;

import java.util.List;

public class ArticleResponse {
    private List<ALLListVO> allList;

    public List<ALLListVO> getAllList() {
        return allList;
    }

    public void setAllList(List<ALLListVO> allList) {
        this.allList = allList;
    }

    /**
     * Adds nothing to ALLList, yet the list accepts only this subtype and not a plain ALLList.
     */
    public static class ALLListVO extends ALLList {
    }
}
