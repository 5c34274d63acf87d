/*
 * Wraps a single int page count that reads 0 until set.
 */
package cn.velletro.bean;

public class Page {
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
