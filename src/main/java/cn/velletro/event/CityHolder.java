/*
 * Wraps one mutable city String that must be given at construction, since there is no empty
 * constructor.
 */
package cn.velletro.event;

public class CityHolder {
    private String city;

    public CityHolder(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
