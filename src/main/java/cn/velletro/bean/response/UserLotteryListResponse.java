/*
 * Wraps a list of UserLotteryListVO under userLotteryList, with no Page and no BaseResponse code
 * or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserLotteryListVO;

import java.util.List;

public class UserLotteryListResponse {
    private List<UserLotteryListVO> userLotteryList;

    public List<UserLotteryListVO> getUserLotteryList() {
        return userLotteryList;
    }

    public void setUserLotteryList(List<UserLotteryListVO> userLotteryList) {
        this.userLotteryList = userLotteryList;
    }
}
