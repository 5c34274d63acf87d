/*
 * Bundles an int index, an int statg and an extras String, all mutable.
 */
package cn.velletro.event;

public class IndexedRecord {
    private int index;
    private int statg;
    private String extras;

    /**
     * Leaves index and statg at 0 and extras null, matching a record built with (0, 0, null).
     */
    public IndexedRecord() {

    }

    public IndexedRecord(int index, int statg, String extras) {
        this.index = index;
        this.statg = statg;
        this.extras = extras;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatg() {
        return statg;
    }

    public void setStatg(int statg) {
        this.statg = statg;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
