/*
 * Holds one service's detail view together with its publisher's profile and the viewer's like and
 * follow flags. Every field except ImageUrls starts with a non-null default of 0, 0L, 1 or an
 * empty string, so an untouched instance returns no nulls apart from ImageUrls. Setters store
 * values as given, so passing null to a boxed or String field brings null back.
 */
package cn.velletro.bean;

import java.util.List;

/**
 * 服务详情实体
 */
public class ServeInfoVO {

	private Long userId = 0L;// 发布者id
	private String userFace = "";// 头像网址
	private String nickName = "";// 昵称
	private String userrole = "";// 商家角色标示，有木有牌子
	private int approveState = 0;// 是否认证，0 不是 1 是
	/**
	 * star is a double here, unlike the Integer star of ServeEvaluateVO, so a fractional value
	 * such as 4.5 is kept whole.
	 */
	private double star = 0;// 用户打分

	private Long id = 0L;// 服务id
	private String title = "";// 标题
	private String serType = "";// 服务类型
	private String details = "";// 详情
	private double price = 0; // 价格
	private String unil  = "";// 单位
	private String address = "";// 地址
	private String serTime = "";// 服务时间，如果工作日，2.4.6
	/**
	 * range is a double with no unit fixed here; it reads 0 until set.
	 */
	private double range = 0;// 服务范围
	/**
	 * repertory is a String, so a caller must parse it before doing any arithmetic.
	 */
	private String repertory = "";// 剩余库存
	/**
	 * Defaults to 1, the lowest key in ServeWay.ways, so ServeWay.get on an untouched instance
	 * returns a label rather than null.
	 */
	private int serveWay = 1;// 服务方式，取值见 ServeWay
	/**
	 * countEvaluate is a primitive long, so its setter cannot take null, while the three counters
	 * below are boxed Longs that can.
	 */
	private long countEvaluate = 0L;// 评论数量

	private Long countTransmit = 0L;// 转发数量
	private Long countComment = 0L;// 评论数量
	private Long countZan = 0L;// 点赞数量

	/**
	 * This is the only field without an initializer, so it is null until setImageUrls runs.
	 */
	private List<String> ImageUrls;

	private int isZan = 0;// 是否被赞了，0 没有被赞 1 已经赞过了
	private int isFollow = 0;// 0 没有被关注 1 被关注了

	public long getCountEvaluate() {
		return countEvaluate;
	}

	public void setCountEvaluate(long countEvaluate) {
		this.countEvaluate = countEvaluate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getApproveState() {
		return approveState;
	}

	public void setApproveState(int approveState) {
		this.approveState = approveState;
	}

	public Long getCountComment() {
		return countComment;
	}

	public void setCountComment(Long countComment) {
		this.countComment = countComment;
	}

	public Long getCountTransmit() {
		return countTransmit;
	}

	public void setCountTransmit(Long countTransmit) {
		this.countTransmit = countTransmit;
	}

	public Long getCountZan() {
		return countZan;
	}

	public void setCountZan(Long countZan) {
		this.countZan = countZan;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<String> getImageUrls() {
		return ImageUrls;
	}

	/**
	 * Stores the caller's list itself, not a copy. The lowercase parameter does not shadow the
	 * field, so the bare assignment targets ImageUrls.
	 */
	public void setImageUrls(List<String> imageUrls) {
		ImageUrls = imageUrls;
	}

	public int getIsFollow() {
		return isFollow;
	}

	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}

	public int getIsZan() {
		return isZan;
	}

	public void setIsZan(int isZan) {
		this.isZan = isZan;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getRange() {
		return range;
	}

	public void setRange(double range) {
		this.range = range;
	}

	public String getRepertory() {
		return repertory;
	}

	public void setRepertory(String repertory) {
		this.repertory = repertory;
	}

	public String getSerTime() {
		return serTime;
	}

	public void setSerTime(String serTime) {
		this.serTime = serTime;
	}

	public String getSerType() {
		return serType;
	}

	public void setSerType(String serType) {
		this.serType = serType;
	}

	public int getServeWay() {
		return serveWay;
	}

	public void setServeWay(int serveWay) {
		this.serveWay = serveWay;
	}

	public double getStar() {
		return star;
	}

	public void setStar(double star) {
		this.star = star;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUnil() {
		return unil;
	}

	public void setUnil(String unil) {
		this.unil = unil;
	}

	public String getUserFace() {
		return userFace;
	}

	public void setUserFace(String userFace) {
		this.userFace = userFace;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserrole() {
		return userrole;
	}

	public void setUserrole(String userrole) {
		this.userrole = userrole;
	}

}
