/*
 * Holds comments as a list of ServeCommentInfoVO with a Page and an int code; the getters and
 * setters store and return the same references as given.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.ServeCommentInfoVO;

import java.util.List;

public class ServeCommentInfoResponse {
    private int code;
    /**
     * Its name matches the field in ServeCommentResponse, but the element type here is
     * ServeCommentInfoVO, so the two classes cannot share lists.
     */
    private List<ServeCommentInfoVO> commentInfo;
    private Page page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ServeCommentInfoVO> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<ServeCommentInfoVO> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
