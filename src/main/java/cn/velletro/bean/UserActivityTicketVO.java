/*
 * Holds one ticket as a user sees it: title, image URL text, date and time strings, address,
 * contacts, price, int star, state and isEvaluate codes, and uName, tel and out_trad_no strings.
 * Every member is a direct getter or setter on one field; no value is derived from another.
 */
package cn.velletro.bean;

public class UserActivityTicketVO {
    private String title;
    private String imgUrls;
    /**
     * date and time are separate strings, so nothing here joins or validates them as one moment.
     */
    private String date;
    private String time;
    private String addr;
    private String contacts;
    private double price;
    /**
     * An int here, unlike the double star in NeedCommentPageVO and NeedInfoDetail, so a rating
     * such as 4.5 cannot be kept.
     */
    private int star;
    private int state;
    private int isEvaluate;
    /**
     * The accessors are getuName and setuName, matching the field's lowercase first letter.
     */
    private String uName;
    private String tel;
    /**
     * Its accessors keep the underscores: getOut_trad_no and setOut_trad_no.
     */
    private String out_trad_no;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOut_trad_no() {
        return out_trad_no;
    }

    public void setOut_trad_no(String out_trad_no) {
        this.out_trad_no = out_trad_no;
    }
}
