/*
 * Pairs an int code with a single UserCardVO; the card reads null and the code reads 0 until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.UserCardVO;

public class UserCardResponse {
    private int code;
    private UserCardVO userCard;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserCardVO getUserCard() {
        return userCard;
    }

    public void setUserCard(UserCardVO userCard) {
        this.userCard = userCard;
    }
}
