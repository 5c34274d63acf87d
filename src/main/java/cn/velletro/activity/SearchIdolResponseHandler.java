/*
 * Applies one page of idol results to SearchIdolActivity. On code 0 it stores the page count in
 * startPage, clears the list on page 1, appends the page's items and gives the whole list to the
 * adapter. Success and the overridden failures both clear loading and end the recycler's load-more
 * state.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.IdolListVO;
import cn.velletro.bean.response.IdolListResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class SearchIdolResponseHandler extends JsonHttpResponseHandler {
    final SearchIdolActivity activity;
    final int pageNumber;

    SearchIdolResponseHandler(SearchIdolActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("url", response.toString());
        IdolListResponse idolListResponse = JSON.parseObject(response.toString(), IdolListResponse.class);
        if (idolListResponse.getCode() == 0) {
            activity.startPage = idolListResponse.getPage().getPageCount();
            List<IdolListVO> idolListVOs = idolListResponse.getIdolList();

            if (pageNumber == 1) {
                activity.idolList.clear();
            }
            // A null list still counts as a loaded page: page advances and nothing is appended.
            if (idolListVOs != null) {
                activity.idolList.addAll(idolListVOs);
            }
            // page moves only on code 0, so a rejected page 2 leaves page at 1, and the next
            // load-more asks for page 2 again.
            activity.page = pageNumber;
            activity.idolAdapter.changeData(activity.idolList);
        }
        activity.loading = false;
        activity.mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        activity.loading = false;
        activity.mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
