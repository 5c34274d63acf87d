/*
 * Holds one list entry on top of BaseEntity's fields: two image strings, a long id, a name and an
 * int type, each behind a plain getter and setter.
 */
package cn.velletro.bean;

public class IdolListVO extends  BaseEntity{

    private String faceUrl ;  // 封面
    private long idolId;
    private String name;    // 偶像名字
    /**
     * Any int is accepted; no allowed values are checked here.
     */
    private int type;
    private String userFace; // 头像

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public long getIdolId() {
        return idolId;
    }

    public void setIdolId(long idolId) {
        this.idolId = idolId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
