/*
 * Pairs a city name with its pinyi string. Both are set once in the constructor, and there are no
 * setters.
 */
package cn.velletro.bean;

public class City {
    private String name;
    private String pinyi;

    public City(String name, String pinyi) {
        this.name = name;
        this.pinyi = pinyi;
    }

    public String getName() {
        return name;
    }

    public String getPinyi() {
        return pinyi;
    }
}
