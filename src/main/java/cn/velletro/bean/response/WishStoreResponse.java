/*
 * Gathers wish data: a list of Barrage items, an int code, two long counts, a message, a Page, and
 * two lists of different types, userWish of UserWishVO and wishuser of WishUserVO; each field has
 * its own getter and setter, and none depends on another.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Barrage;
import cn.velletro.bean.Page;
import cn.velletro.bean.UserWishVO;
import cn.velletro.bean.WishUserVO;

import java.util.List;

/**
 * @描述: {心愿}
 */
public class WishStoreResponse{
    private List<Barrage> barrage;
    private int code;
    /**
     * countWish and countWishUser are separate longs; neither is computed from the lists, so they
     * can differ from the list sizes.
     */
    private long countWish;
    private long countWishUser;
    private String msg;
    private Page page;
    /**
     * Not the same as wishuser below: the names differ only in order and case, and the element
     * types are distinct, so a list meant for one will not compile in the other.
     */
    private List<UserWishVO> userWish;
    /**
     * Accessors use the lower-case spelling getWishuser and setWishuser, so the bean property is
     * wishuser.
     */
    private List<WishUserVO> wishuser;

    public List<Barrage> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<Barrage> barrage) {
        this.barrage = barrage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCountWish() {
        return countWish;
    }

    public void setCountWish(long countWish) {
        this.countWish = countWish;
    }

    public long getCountWishUser() {
        return countWishUser;
    }

    public void setCountWishUser(long countWishUser) {
        this.countWishUser = countWishUser;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<UserWishVO> getUserWish() {
        return userWish;
    }

    public void setUserWish(List<UserWishVO> userWish) {
        this.userWish = userWish;
    }

    public List<WishUserVO> getWishuser() {
        return wishuser;
    }

    public void setWishuser(List<WishUserVO> wishuser) {
        this.wishuser = wishuser;
    }
}
