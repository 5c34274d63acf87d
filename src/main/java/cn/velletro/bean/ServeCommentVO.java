/*
 * Represents one comment tied to a serveId: its own id, the author's id, nick and face, a reply
 * nick, text, a creation date string and an int type. Each accessor reads or writes exactly one
 * field.
 */
package cn.velletro.bean;

public class ServeCommentVO {
    private long commentId;
    private long serveId;
    private long userId;
    private String userNick;
    private String userFace;
    /**
     * Only a nickname is stored for the reply target, with no id beside it.
     */
    private String replyNick;
    private String content;
    /**
     * Kept as a String; no parsing or time-zone handling happens here.
     */
    private String createDate;
    /**
     * An int code that reads 0 until set; the class assigns no meaning to it.
     */
    private int type;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getServeId() {
        return serveId;
    }

    public void setServeId(long serveId) {
        this.serveId = serveId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
