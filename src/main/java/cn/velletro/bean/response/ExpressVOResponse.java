/*
 * Adds one ExpressResult, named result, to BaseResponse's code and msg, and it is null until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ExpressResult;

public class ExpressVOResponse extends BaseResponse {
    private ExpressResult result;

    public ExpressResult getResult() {
        return result;
    }

    public void setResult(ExpressResult result) {
        this.result = result;
    }
}
