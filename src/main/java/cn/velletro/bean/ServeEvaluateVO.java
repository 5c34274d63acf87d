/*
 * Holds one buyer evaluation of a service together with the seller's reply. e-prefixed fields
 * carry the evaluation, r-prefixed ones the reply, with each side's face and nickname alongside.
 * All members are plain getters and setters that store and return values as given.
 */
package cn.velletro.bean;

import java.util.List;

/**
 * 类描述：服务评论类
 */
public class ServeEvaluateVO {

	private String buyerFace;// 买家头像
	private String buyerNick;// 买家昵称
	private String eContent;// 评论内容
	private List<String> eImgurls;// 图片地址
	private String eTime;// 评论时间

	private String rContent;// 回复内容
	private List<String> rImgurls;
	private String rTime;// 回复时间

	private String sellerFace;
	private String sellerNikc;
	/**
	 * star is a boxed Integer defaulting to 5, so an unset rating reads 5; setStar(null) makes it
	 * null, and unboxing that to int throws NullPointerException.
	 */
	private Integer star=5;
	/**
	 * isReply reads 0 until set; nothing here links it to whether the r-prefixed fields are
	 * filled.
	 */
	private int isReply;
	
	public String getBuyerFace() {
		return buyerFace;
	}
	public void setBuyerFace(String buyerFace) {
		this.buyerFace = buyerFace;
	}
	public String getBuyerNick() {
		return buyerNick;
	}
	public void setBuyerNick(String buyerNick) {
		this.buyerNick = buyerNick;
	}
	public String geteContent() {
		return eContent;
	}
	public void seteContent(String eContent) {
		this.eContent = eContent;
	}
	public List<String> geteImgurls() {
		return eImgurls;
	}
	/**
	 * The image lists are kept by reference, so later edits by the caller show through.
	 */
	public void seteImgurls(List<String> eImgurls) {
		this.eImgurls = eImgurls;
	}
	public String geteTime() {
		return eTime;
	}
	public void seteTime(String eTime) {
		this.eTime = eTime;
	}
	public String getrContent() {
		return rContent;
	}
	public void setrContent(String rContent) {
		this.rContent = rContent;
	}
	public List<String> getrImgurls() {
		return rImgurls;
	}
	public void setrImgurls(List<String> rImgurls) {
		this.rImgurls = rImgurls;
	}
	public String getrTime() {
		return rTime;
	}
	public void setrTime(String rTime) {
		this.rTime = rTime;
	}
	public String getSellerFace() {
		return sellerFace;
	}
	public void setSellerFace(String sellerFace) {
		this.sellerFace = sellerFace;
	}
	public String getSellerNikc() {
		return sellerNikc;
	}
	public void setSellerNikc(String sellerNikc) {
		this.sellerNikc = sellerNikc;
	}

	public Integer getStar() {
		return star;
	}

	public void setStar(Integer star) {
		this.star = star;
	}

	public int getIsReply() {
		return isReply;
	}

	public void setIsReply(int isReply) {
		this.isReply = isReply;
	}
}
