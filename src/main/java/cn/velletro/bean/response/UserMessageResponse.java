/*
 * Holds a Page and a list of ALLList elements, with no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ALLList;
import cn.velletro.bean.Page;

import java.util.List;

public class UserMessageResponse {
    private List<ALLList> allList;
    private Page page;

    /**
     * Under JavaBeans naming these accessors define a property called ALLList rather than the
     * field name allList, so mapping by accessor and mapping by field see different names.
     */
    public List<ALLList> getALLList() {
        return allList;
    }

    public void setALLList(List<ALLList> allList) {
        this.allList = allList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
