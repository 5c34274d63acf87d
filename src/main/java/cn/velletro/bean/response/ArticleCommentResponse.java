/*
 * Wraps a List of CommentList elements with no paging data and no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.CommentList;

import java.util.List;

public class ArticleCommentResponse {
    private List<CommentList> commentList;

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }
}
