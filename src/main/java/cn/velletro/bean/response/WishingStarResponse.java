/*
 * Extends BaseResponse with one integer, integral, which is read and written through a plain
 * getter and setter.
 */
package cn.velletro.bean.response;

public class WishingStarResponse extends BaseResponse {
    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
