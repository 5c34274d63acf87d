/*
 * Wraps a list of ActivityEvaluateVO with no Page and no code or msg, and the list field is null
 * until set.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivityEvaluateVO;

import java.util.List;

public class ActivityEvaluateResponse {
    private List<ActivityEvaluateVO> activityEvaluate;

    public List<ActivityEvaluateVO> getActivityEvaluate() {
        return activityEvaluate;
    }

    public void setActivityEvaluate(List<ActivityEvaluateVO> activityEvaluate) {
        this.activityEvaluate = activityEvaluate;
    }
}
