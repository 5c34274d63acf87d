/*
 * Adds a long indentId to BaseResponse, and it reads 0 until set.
 */
package cn.velletro.bean.response;

public class OrderResponse extends BaseResponse {
    private long indentId;

    public long getIndentId() {
        return indentId;
    }

    public void setIndentId(long indentId) {
        this.indentId = indentId;
    }
}
