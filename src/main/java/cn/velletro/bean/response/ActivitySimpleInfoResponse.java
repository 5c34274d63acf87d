/*
 * Holds a Page and a list of ActivitySimpleInfoEntity under activityInfo, the same property name
 * that holds a single ActiveInfoEntity in ActivityInfoResponse, and it has no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.bean.Page;

import java.util.List;

public class ActivitySimpleInfoResponse {
    private List<ActivitySimpleInfoEntity> activityInfo;
    private Page page;

    public List<ActivitySimpleInfoEntity> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActivitySimpleInfoEntity> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
