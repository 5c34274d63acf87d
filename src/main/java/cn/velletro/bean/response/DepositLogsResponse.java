/*
 * Pairs a Page with a list of DepositLogsVO entries stored under the name userWalletDeposits; the
 * setters keep the given references as they are and the getters return those same references, or
 * null if never set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.DepositLogsVO;
import cn.velletro.bean.Page;

import java.util.List;

public class DepositLogsResponse {
    private Page page;
    private List<DepositLogsVO> userWalletDeposits;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<DepositLogsVO> getUserWalletDeposits() {
        return userWalletDeposits;
    }

    public void setUserWalletDeposits(List<DepositLogsVO> userWalletDeposits) {
        this.userWalletDeposits = userWalletDeposits;
    }
}
