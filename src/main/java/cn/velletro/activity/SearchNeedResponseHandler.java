/*
 * Merges one page of need-search results into the needList shared with SearchNeedActivity. Page 1
 * replaces the list and later pages append to it, then the adapter gets the whole list. Both
 * success and failure clear the loading flag so another page can be requested.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.bean.UserNeedVO;
import cn.velletro.bean.response.UserNeedResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class SearchNeedResponseHandler extends JsonHttpResponseHandler {

    final SearchNeedActivity activity;
    final int pageIndex;

    SearchNeedResponseHandler(SearchNeedActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("searchNeed", response.toString());

        UserNeedResponse userNeedResponse =
                JSON.parseObject(response.toString(), UserNeedResponse.class);
        if (userNeedResponse.getCode() == 0) {
            List<UserNeedVO> items = userNeedResponse.getUserNeed();
            // startPage is set from the server's page count before the items are checked.
            activity.startPage = userNeedResponse.getPage().getPageCount();

            // Clearing only for page 1 lets a refresh drop old results, while later pages keep
            // them; page 3 is added after pages 1 and 2.
            if (pageIndex == 1)
                activity.needList.clear();
            // The no-result layout is shown only when the whole list is empty, so an empty later
            // page leaves earlier items listed without it.
            if (items != null && items.size() != 0) {
                activity.noResultLayout.setVisibility(View.GONE);
                activity.needList.addAll(items);
            } else if (activity.needList.isEmpty())
                activity.noResultLayout.setVisibility(View.VISIBLE);

            activity.needAdapter.changeData(activity.needList);
            // page is only recorded after a code-0 response, so a rejected page keeps the previous
            // page number.
            activity.page = pageIndex;
        } else
            ToastUtils.showToast(activity.context, userNeedResponse.getMsg());

        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
