/*
 * Maps a user info object onto a new list-item entity, field by field.
 */
package cn.velletro.util;

import cn.velletro.bean.UserInfoVOEntity;
import cn.velletro.bean.UserListEntity;

public class DataUtil {

    // 粉丝/关注列表的用户信息转成列表项
    public static UserListEntity userInfo2UserListEntity(UserInfoVOEntity info) {
        UserListEntity entity = new UserListEntity();
        // The int cast narrows the id, so an id outside int range changes value.
        entity.setId((int) info.getId());
        entity.setUserName(info.getNickname());
        // userface fills both userImg and userface.
        entity.setUserImg(info.getUserface());
        entity.setUserface(info.getUserface());
        entity.setRoleName(info.getRoleTag());
        entity.setGroupName(info.getClub());
        return entity;
    }
}
