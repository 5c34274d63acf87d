/*
 * Holds one address record with plain getters and setters and no checks: a mobile string, a city,
 * a name, a detailed address, a default flag and an id.
 */
package cn.velletro.bean;

public class AddressinfoEntity {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Kept as an int rather than a boolean, so the flag reads 0 when it was never set.
     */
    private int isSelect;//是否为默认地址

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    private String ucity;//城市

    public String getUcity() {
        return ucity;
    }

    public void setUcity(String ucity) {
        this.ucity = ucity;
    }

    private String uName;//名字

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    private String uAdd;//详细地址

    public String getuAdd() {
        return uAdd;
    }

    public void setuAdd(String uAdd) {
        this.uAdd = uAdd;
    }

    /**
     * Unlike the int flag, id is a boxed Long, so it stays null until set and getId can return
     * null.
     */
    private Long id;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
