/*
 * Wraps one UserInfoVO under userInfo, with no code, msg or paging.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserInfoVO;

public class UserInfoVOResponse {
    private UserInfoVO userInfo;

    public UserInfoVO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoVO userInfo) {
        this.userInfo = userInfo;
    }
}
