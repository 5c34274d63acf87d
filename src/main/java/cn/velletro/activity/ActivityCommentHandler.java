/*
 * Handles the JSON reply for one page of activity comments and writes the result straight into
 * fields of ActiveDetailsActivity. On success the body is parsed with fastjson, and the activity's
 * comment list is replaced or extended. The list is then pushed to the adapter, and the page
 * number and page count are recorded. Both failure overloads end in the string overload, so
 * loadingComments is cleared on every outcome.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ActivityCommentResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 评论响应代理类
 */
class ActivityCommentHandler extends JsonHttpResponseHandler {

    final ActiveDetailsActivity activity;
    /**
     * The page this request asked for; 1 means a fresh load from the start.
     */
    final int page;

    ActivityCommentHandler(ActiveDetailsActivity activity, int page) {
        super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getActivityComment", response.toString());
        ActivityCommentResponse activityCommentResponse = JSON.parseObject(response.toString(), ActivityCommentResponse.class);
        // Page 1 replaces the list and any later page appends, so loading page 1 then page 2
        // leaves both pages' comments in order.
        if (page == 1) {
            activity.comments.clear();
        }
        if (activityCommentResponse.getActivityComments() != null)
            activity.comments.addAll(activityCommentResponse.getActivityComments());
        activity.commentAdapter.changeData(activity.comments);
        activity.currentPage = page;
        // pageSize receives the server's total page count, not the number of items on a page.
        activity.pageSize = activityCommentResponse.getPage().getPageCount();
        activity.loadingComments = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.loadingComments = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
