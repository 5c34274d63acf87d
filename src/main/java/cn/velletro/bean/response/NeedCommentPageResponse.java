/*
 * Adds one NeedCommentPageVO to BaseResponse, and this type has no Page field of its own.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.NeedCommentPageVO;

public class NeedCommentPageResponse extends BaseResponse {
    private NeedCommentPageVO needCommentPage;

    public NeedCommentPageVO getNeedCommentPage() {
        return needCommentPage;
    }

    public void setNeedCommentPage(NeedCommentPageVO needCommentPage) {
        this.needCommentPage = needCommentPage;
    }
}
