/*
 * Loads one page of comments for the service detail screen into the activity's comments list and
 * refreshes the adapter with it. Page 1 replaces the list and later pages append to it. It records
 * the total page count and the current page. It clears loadingComments on success and on failure
 * so the next page can be fetched.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ServeCommentVO;
import cn.velletro.bean.response.ServeCommentResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ServeCommentResponseHandler extends JsonHttpResponseHandler {

    final ServiceDetilActivity activity;
    final int pageIndex;

    ServeCommentResponseHandler(ServiceDetilActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getServeComment", response.toString());

        ServeCommentResponse commentResponse =
                JSON.parseObject(response.toString(), ServeCommentResponse.class);
        // No result code is read; the page count is set before the items, so it updates even when
        // a page brings none.
        activity.visitorPageNum = commentResponse.getPage().getPageCount();
        List<ServeCommentVO> items = commentResponse.getCommentInfo();
        // A null item list leaves the current comments in place, even for page 1, but the adapter
        // is still refreshed and the page recorded.
        if (items != null) {
            if (pageIndex == 1)
                activity.comments.clear();
            activity.comments.addAll(items);
        }
        activity.listAdapter.changeData(activity.comments);

        activity.visitorPage = pageIndex;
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
