/*
 * Pairs a Page holding the page count with a list of UserIndentVO rows; both references are stored
 * and returned without copying.
 */
package cn.velletro.bean;

import java.util.List;

public class UserIndentResponse {
    private Page page;
    private List<UserIndentVO> userIndent;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<UserIndentVO> getUserIndent() {
        return userIndent;
    }

    public void setUserIndent(List<UserIndentVO> userIndent) {
        this.userIndent = userIndent;
    }
}
