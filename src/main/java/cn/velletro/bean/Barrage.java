/*
 * Bean for one barrage line: the sender's nick and the message content, each with a getter and a
 * setter.
 */
package cn.velletro.bean;

public class Barrage {
    private String userNick;
    private String content;

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
