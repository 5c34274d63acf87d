/*
 * Mutable bean for one activity comment, with a getter and a setter for each field. It holds the
 * activity and user ids as long, the commenter's nick and face, a replyNick, the text content, an
 * image list, a creation date as text and an int type.
 */
package cn.velletro.bean;

import java.util.List;

public class ActivityCommentVO {
    private long activityId;
    private long userId;
    private String userNick;
    private String userFace;
    /**
     * A separate nick from userNick; nothing in this bean links the two.
     */
    private String replyNick;
    private String content;
    /**
     * Null until set; getImgs hands back this same list.
     */
    private List<String> imgs;
    private String createDate;
    /**
     * Int code that defaults to 0.
     */
    private int type;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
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
