/*
 * Holds a list of comments on an item as ServeCommentVO entries with a Page and an int code; it
 * has the same three fields as ServeCommentInfoResponse, differing only in the list's element
 * type.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.ServeCommentVO;

import java.util.List;

/**
 * @描述: 关于商品的评价列表
 */
public class ServeCommentResponse {
    private int code;
    /**
     * Element type is ServeCommentVO; a list of ServeCommentInfoVO will not compile here.
     */
    private List<ServeCommentVO> commentInfo;
    private Page page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ServeCommentVO> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<ServeCommentVO> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
