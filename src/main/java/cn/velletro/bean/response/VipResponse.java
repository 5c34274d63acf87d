/*
 * Adds an int state to BaseResponse, and it reads 0 until set.
 */
package cn.velletro.bean.response;

public class VipResponse extends BaseResponse {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
