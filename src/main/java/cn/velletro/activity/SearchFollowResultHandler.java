/*
 * Applies one page of search results to SearchFollowActivity for the tab that searchType names: 0
 * for services and articles, 1 for users, 2 for activities. The reply is parsed once as
 * ErrorResponse to read the code, then again as that tab's own response type. Each tab keeps its
 * own list: page 1 clears it and later pages append, and the total page count goes into startPage.
 * Every success updates page and loading, and the overridden failures reset loading, so a new
 * request can start either way.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.bean.SearchUserVO;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.ActivitySimpleInfoResponse;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.SearchUserResponse;
import cn.velletro.bean.response.ServeAndArticleResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class SearchFollowResultHandler extends JsonHttpResponseHandler {
    final SearchFollowActivity activity;
    final int pageNumber;

    SearchFollowResultHandler(SearchFollowActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNumber = pageNo;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject rootObject) {
        ErrorResponse response = JSON.parseObject(rootObject.toString(), ErrorResponse.class);
        Log.e("search", rootObject.toString());
        // A non-zero code skips all three branches, but page still moves to pageNumber below.
        if (response.getCode() == 0) {
            // searchType is read when the reply arrives, so the rows go into whichever list the
            // current tab uses at that moment.
            if (activity.searchType == 0) {
                ServeAndArticleResponse searchResults = JSON.parseObject(rootObject.toString(), ServeAndArticleResponse.class);
                // startPage receives the total page count, for example 4 when the results span
                // four pages, not a starting page.
                activity.startPage = searchResults.getPage().getPageCount();
                List<ServeAndArticleVO> results = searchResults.getServeAndArticleVO();
                if (pageNumber == 1) {
                    activity.serveList.clear();
                }

                // A null or empty page shows the no-result layout only while the list is empty; a
                // non-empty page hides it.
                if (results == null || results.size() == 0) {
                    if (activity.serveList.isEmpty())
                        activity.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.noResultLayout.setVisibility(View.GONE);
                    activity.serveList.addAll(results);
                }
                // The adapter receives the whole accumulated list, not just this page.
                activity.serveAdapter.updateEntities(activity.serveList);
            }
            if (activity.searchType == 1) {
                SearchUserResponse searchUserResponse = JSON.parseObject(rootObject.toString(), SearchUserResponse.class);
                activity.startPage = searchUserResponse.getPage().getPageCount();
                List<SearchUserVO> searchUserVOs = searchUserResponse.getUserInfo();
                if (pageNumber == 1) {
                    activity.userList.clear();
                }

                // The same empty rule as the service tab applies: an empty later page that follows
                // earlier results leaves the rows and the layout visibility as they were.
                if (searchUserVOs == null || searchUserVOs.size() == 0) {
                    if (activity.userList.isEmpty())
                        activity.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.noResultLayout.setVisibility(View.GONE);
                    activity.userList.addAll(searchUserVOs);
                }
                activity.userAdapter.changeData(activity.userList);
            }
            if (activity.searchType == 2) {
                ActivitySimpleInfoResponse activitySimpleInfoResponse = JSON.parseObject(rootObject.toString(),
                        ActivitySimpleInfoResponse.class);
                activity.startPage = activitySimpleInfoResponse.getPage().getPageCount();
                List<ActivitySimpleInfoEntity> activityVOs = activitySimpleInfoResponse.getActivityInfo();
                if (pageNumber == 1) {
                    activity.activityList.clear();
                }

                // The activity tab follows the same rule: an empty page shows the no-result layout
                // only if nothing is listed yet.
                if (activityVOs == null || activityVOs.size() == 0) {
                    if (activity.activityList.isEmpty())
                        activity.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.noResultLayout.setVisibility(View.GONE);
                    activity.activityList.addAll(activityVOs);
                }

                activity.activityAdapter.setData(activity.activityList);
            }
        }
        // page is set even when the code is non-zero, so it advances whatever the reply contains.
        activity.page = pageNumber;
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);

        // Only loading is reset on failure; page and the lists keep their previous values.
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
