/*
 * Handles the reply to one page request of ExpenseFragment's wallet log list. On success it parses
 * the body into UserWalletLogsResponse and stores the page count. When a list is present, it
 * clears entities for page 1, appends the new rows and passes them to the adapter. Success and
 * failure both stop the swipe spinner and clear isLoadingMore.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.UserWalletLogsVO;
import cn.velletro.bean.response.UserWalletLogsResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ExpenseResponseHandler extends JsonHttpResponseHandler {
    final ExpenseFragment fragment;
    final int             page;

    ExpenseResponseHandler(ExpenseFragment expenseFragment, int i) {
        this.fragment = expenseFragment;
        page = i;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("outlay", jsonObject.toString());
        UserWalletLogsResponse response = JSON.parseObject(jsonObject.toString(), UserWalletLogsResponse.class);
        if (response != null) {
            fragment.pageCount = response.getPage().getPageCount();
            List<UserWalletLogsVO> list = response.getList();
            // A null list leaves the current rows untouched, even when page 1 was requested.
            if (list != null) {
                if (page == 1) {
                    fragment.entities.clear();
                }
                // Logs the row count before the append, so it shows the old size.
                Log.e("outlay", "数据长度" + fragment.entities.size());
                fragment.entities.addAll(list);
                fragment.mAdapter.changeData(fragment.entities);
            }
        }
        // currPage is set on every success, including a reply that carried no list.
        fragment.currPage = page;
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload so the spinner and flag are reset
        // there too.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
