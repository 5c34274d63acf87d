/*
 * Holds one page of UserWalletLogsVO entries, each a comment and a money amount, plus its Page,
 * and it does not extend BaseResponse.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.UserWalletLogsVO;

import java.util.List;

public class UserWalletLogsResponse {
    private List<UserWalletLogsVO> list;
    private Page page;

    public List<UserWalletLogsVO> getList() {
        return list;
    }

    public void setList(List<UserWalletLogsVO> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
