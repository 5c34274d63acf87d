/*
 * Adds a long commentId to BaseResponse's code and msg, and it reads 0 until set.
 */
package cn.velletro.bean.response;

public class CommentResponse extends BaseResponse {
    private long commentId;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
