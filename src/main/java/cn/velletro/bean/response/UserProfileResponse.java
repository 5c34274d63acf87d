/*
 * Wraps one UserProfileVO under profile, with no code or msg, and it is null until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserProfileVO;

public class UserProfileResponse {
    private UserProfileVO profile;

    public UserProfileVO getProfile() {
        return profile;
    }

    public void setProfile(UserProfileVO profile) {
        this.profile = profile;
    }
}
