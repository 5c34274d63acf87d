/*
 * Bundles text content, an int type and a URL string list, each with a plain accessor pair.
 */
package cn.velletro.bean;

import java.util.List;

public class PublishEntity {
    private String content;
    private int type;
    /**
     * The list is stored and returned as the same object, not a copy.
     */
    private List<String> urllist;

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

    public List<String> getUrllist() {
        return urllist;
    }

    public void setUrllist(List<String> urllist) {
        this.urllist = urllist;
    }
}
