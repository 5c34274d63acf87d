/*
 * Holds one entry that may be either a topic or a service, with type telling which. Its fields
 * carry content, counters, the author's profile, location and the viewer's flags. Every field has
 * a plain getter and setter pair with no checks, and unset fields keep Java defaults or the
 * explicit zeros declared here.
 */
package cn.velletro.bean;

import java.util.List;

/**
 * 类描述：Serve & Article Entity
 */
public class ServeAndArticleVO {


    /**
     * Boxed Long named Id with a capital I; it stays null until setId runs, so unboxing it to long
     * before then throws NullPointerException.
     */
    private Long Id;
    /**
     * With the default 0, an instance whose type is never set reads as a topic.
     */
    private int type = 0;// 0话题，1服务
    private String title;
    private List<String> imgUrls;
    private String details;
    private double price;
    /**
     * The three counters are boxed Longs and start null, unlike the int flags below, which start
     * at 0; unbox them only after they are set.
     */
    private Long countZan;
    private Long countComment;
    private Long countShare;
    private String createDate;
    private String unit;
    private Long userId;
    private String userFaceUrl;
    private String nicaName;
    /**
     * serveWay starts at 0, a key ServeWay.ways lacks, so ServeWay.get on an unset value returns
     * null.
     */
    private int serveWay;
    private String loc;
    private String utype;
    /**
     * distance reads 0.0 until set; nothing here computes it from loc.
     */
    private double distance;

    /**
     * isAuthor has no initializer, but as an int it also starts at 0, the same as the explicitly
     * zeroed flags after it.
     */
    private int isAuthor;// 否是作者，0不是作者，1是作者
    private int isFollow = 0;
    private int isZan = 0;
    private int approveState = 0;

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public Long getCountComment() {
        return countComment;
    }

    public void setCountComment(Long countComment) {
        this.countComment = countComment;
    }

    public Long getId() {
        return Id;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public int getIsZan() {
        return isZan;
    }

    public String getUnit() {
        return unit;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getServeWay() {
        return serveWay;
    }

    public void setServeWay(int serveWay) {
        this.serveWay = serveWay;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getNicaName() {
        return nicaName;
    }

    public void setNicaName(String nicaName) {
        this.nicaName = nicaName;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    /**
     * Stores the caller's list itself, not a copy, and getImgUrls returns that same list.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Writes the capital-I field Id; the parameter is lowercase id, so no this qualifier is
     * needed.
     */
    public void setId(Long id) {
        Id = id;
    }

    public String getDetails() {
        return details;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Long getCountZan() {
        return countZan;
    }

    public void setCountZan(Long countZan) {
        this.countZan = countZan;
    }

    public Long getCountShare() {
        return countShare;
    }

    public void setCountShare(Long countShare) {
        this.countShare = countShare;
    }

    public int getApproveState() {
        return approveState;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }
}
