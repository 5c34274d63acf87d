/*
 * Holds a loc String and an int from, both mutable.
 */
package cn.velletro.event;

public class RouteLocation {
    private String loc;
    private int from;

    /**
     * Takes loc first and from second; with no empty constructor, both must be given.
     */
    public RouteLocation(String loc, int from) {
        this.loc = loc;
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }
}
