/*
 * Mutable bean for one comment. It holds content, an int type, a creation date as text, a user id,
 * nick, face and a replyNick, and can be built empty or with every field at once.
 */
package cn.velletro.bean;

public class CommentList {
    private String content;
    private int type;
    private String createDate;
    private long userId;
    private String userNick;
    private String userFace;
    private String replyNick;

    /**
     * Leaves every field at its default: null strings, and 0 for type and userId.
     */
    public CommentList() {
    }

    /**
     * userId arrives as a boxed Long and is unboxed into the long field, so passing null throws
     * NullPointerException.
     */
    public CommentList(String content, int type, String createDate, Long userId, String userNick, String userFace, String replyNick) {
        this.content = content;
        this.type = type;
        this.createDate = createDate;
        this.userId = userId;
        this.userNick = userNick;
        this.userFace = userFace;
        this.replyNick = replyNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the primitive long, so a comment built empty reports 0.
     */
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
}
