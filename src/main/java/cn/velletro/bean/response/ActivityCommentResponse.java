/*
 * Wraps one page of ActivityCommentVO items together with a Page, and unlike BaseResponse
 * subclasses it has no code or msg. The setter keeps the caller's list itself, not a copy.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActivityCommentVO;
import cn.velletro.bean.Page;

import java.util.List;

public class ActivityCommentResponse {
    private List<ActivityCommentVO> activityComments;
    private Page page;

    public List<ActivityCommentVO> getActivityComments() {
        return activityComments;
    }

    public void setActivityComments(List<ActivityCommentVO> activityComments) {
        this.activityComments = activityComments;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
