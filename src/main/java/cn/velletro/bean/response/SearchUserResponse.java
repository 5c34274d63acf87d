/*
 * Holds one page of SearchUserVO under userInfo plus its Page, and it does not extend
 * BaseResponse, so it carries no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.SearchUserVO;

import java.util.List;

public class SearchUserResponse {
    private List<SearchUserVO> userInfo;
    private Page page;

    public List<SearchUserVO> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<SearchUserVO> userInfo) {
        this.userInfo = userInfo;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
