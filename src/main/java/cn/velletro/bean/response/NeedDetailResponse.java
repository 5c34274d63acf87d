/*
 * Adds one NeedInfoDetail under needInfoDetail to BaseResponse's code and msg, and the field is
 * null until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.NeedInfoDetail;

public class NeedDetailResponse extends BaseResponse {
    private NeedInfoDetail needInfoDetail;

    public NeedInfoDetail getNeedInfoDetail() {
        return needInfoDetail;
    }

    public void setNeedInfoDetail(NeedInfoDetail needInfoDetail) {
        this.needInfoDetail = needInfoDetail;
    }
}
