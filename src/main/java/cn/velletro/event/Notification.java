/*
 * Holds title, text and ticker Strings, all mutable and unchecked.
 */
package cn.velletro.event;

public class Notification {
    private String title;
    private String text;
    private String ticker;

    /**
     * Leaves all three fields null.
     */
    public Notification() {
    }

    /**
     * Arguments run title, text, ticker; all three are Strings, so a swapped call still compiles.
     */
    public Notification(String title, String text, String ticker) {
        this.title = title;
        this.text = text;
        this.ticker = ticker;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
