/*
 * Applies one page of user needs to FindNeedActivity. On code 0 it records the server's page
 * count, clears the shared userNeeds list when type is 1, appends the new data and pushes the
 * whole list to the adapter. On success and in both failure handlers it stops the swipe-refresh
 * spinner and clears the loading flag.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.UserNeedVO;
import cn.velletro.bean.response.UserNeedResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindNeedPageCallback extends JsonHttpResponseHandler {
    private final FindNeedActivity activity;
    /**
     * Page this response belongs to; 1 marks a fresh first page that replaces the list instead of
     * adding to it.
     */
    private final int type;

    FindNeedPageCallback(FindNeedActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("getUserNeeds", jsonObject.toString());
        UserNeedResponse response = JSON.parseObject(jsonObject.toString(), UserNeedResponse.class);
        if (response.getCode() == 0) {
            List<UserNeedVO> data = response.getUserNeed();
            // pageSize holds the total number of pages, not the number of items per page.
            activity.pageSize = response.getPage().getPageCount();
            if (type == 1) {
                activity.userNeeds.clear();
            }
            // A null data list still refreshes the adapter, so a first page with no data leaves
            // the list empty.
            if (data != null) {
                activity.userNeeds.addAll(data);
            }
            activity.adapter.changeData(activity.userNeeds);
            // page records the last page loaded, e.g. type 3 sets page to 3; a non-zero code or a
            // failure leaves it unchanged.
            activity.page = type;
        } else {
            ToastUtils.showToast(activity.context, response.getMsg());
        }
        activity.swipeLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.swipeLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
