/*
 * Bean for one evaluation entry, with a getter and a setter for each of four strings: a face URL
 * string, a name, a date and the content.
 */
package cn.velletro.bean;

public class ActivityEvaluateVO {
    private String userFaceUrls;
    private String uName;
    /**
     * The accessors keep this exact spelling, getCerateDate and setCerateDate.
     */
    private String cerateDate;
    private String content;

    public String getUserFaceUrls() {
        return userFaceUrls;
    }

    public void setUserFaceUrls(String userFaceUrls) {
        this.userFaceUrls = userFaceUrls;
    }

    /**
     * The accessor is named getuName, keeping the lowercase u of the field.
     */
    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getCerateDate() {
        return cerateDate;
    }

    public void setCerateDate(String cerateDate) {
        this.cerateDate = cerateDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
