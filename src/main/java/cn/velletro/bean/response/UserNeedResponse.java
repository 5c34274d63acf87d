/*
 * Extends BaseResponse with a list of UserNeedVO under userNeed plus its Page, so a status code
 * and one page of items come back in one object.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.UserNeedVO;

import java.util.List;

public class UserNeedResponse extends BaseResponse {
    private List<UserNeedVO> userNeed;
    private Page page;

    public List<UserNeedVO> getUserNeed() {
        return userNeed;
    }

    public void setUserNeed(List<UserNeedVO> userNeed) {
        this.userNeed = userNeed;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
