/*
 * Describes one wish entry: its author's nick and face, its content, a create date, and like data,
 * through plain getters and setters with no checks.
 */
package cn.velletro.bean;

public class UserWishVO {
    private long id;
    private String userNick;
    private String userface;
    private String content;
    /**
     * createDate stays a String, so whatever format the producer sends is kept as is and no date
     * parsing happens here.
     */
    private String createDate;
    /**
     * countLike and isLike are both int, and isLike is not a boolean, so any int is stored.
     */
    private int countLike;
    private int isLike;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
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

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
