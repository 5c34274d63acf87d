/*
 * Bean for a chat room summary: an image string, a title and a user count as int, each with a
 * getter and a setter.
 */
package cn.velletro.bean;

public class ChatRoomInfoEntity {
    private String img;
    private String title;
    private int userCount;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
