/*
 * Holds an address split into province, city, district, street and street number strings, all
 * mutable through plain accessors, with no parsing or joining done here.
 */
package cn.velletro.bean;

public class LocDetailEntity {
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * Unlike the other fields it uses an underscore, and its accessors keep the same spelling.
     */
    private String street_number;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet_number() {
        return street_number;
    }

    public void setStreet_number(String street_number) {
        this.street_number = street_number;
    }
}
