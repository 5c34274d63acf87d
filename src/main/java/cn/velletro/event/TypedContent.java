/*
 * Pairs an int type with a content String, both mutable.
 */
package cn.velletro.event;

public class TypedContent {
    private int type;
    private String content;

    /**
     * Takes type first and content second, the reverse of ContentTypePair's constructor.
     */
    public TypedContent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
