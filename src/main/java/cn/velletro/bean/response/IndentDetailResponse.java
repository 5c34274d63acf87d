/*
 * Bundles an order's detail in an IndentDetailVO, its refund data in a RefundVO, a list of image
 * URL strings and an int code; each field is independent, and the class itself enforces no link
 * between them.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.IndentDetailVO;
import cn.velletro.bean.RefundVO;

import java.util.List;

/**
 * @描述: {订单详情数据}
 */
public class IndentDetailResponse {
    private int code;
    /**
     * Plain strings, one per image; the list reference is stored without copying, so later changes
     * to the caller's list show up here.
     */
    private List<String> imgUrls;
    private IndentDetailVO indentDetail;
    /**
     * Null until setRefund is called.
     */
    private RefundVO refund;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public RefundVO getRefund() {
        return refund;
    }

    public void setRefund(RefundVO refund) {
        this.refund = refund;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public IndentDetailVO getIndentDetail() {
        return indentDetail;
    }

    public void setIndentDetail(IndentDetailVO indentDetail) {
        this.indentDetail = indentDetail;
    }
}
