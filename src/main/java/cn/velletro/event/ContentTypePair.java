/*
 * Pairs a content String with an int type, both mutable.
 */
package cn.velletro.event;

public class ContentTypePair {
    private String content;
    private int type;

    /**
     * Takes content first and type second, the reverse of TypedContent's constructor.
     */
    public ContentTypePair(String content, int type) {
        this.content = content;
        this.type = type;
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
}
