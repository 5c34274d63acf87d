/*
 * Applies one page of NewestFragment's service and article items. The reply is first parsed as an
 * ErrorResponse only to read its code. Only code 0 parses it again as a ServerResponse, updates
 * pageCount, replaces mData for page 1 or appends for later pages, and sets the adapter's data.
 * Whatever the code, currPage, isLoadingMore and the pull-to-refresh view are reset afterwards,
 * and failures reset the flag and view as well.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.ServerResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class NewestResponseHandler extends JsonHttpResponseHandler {

    final NewestFragment fragment;
    final int page;

    NewestResponseHandler(NewestFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResponse) {
        Log.e("NewestFragment", jsonResponse.toString());
        ErrorResponse response = JSON.parseObject(jsonResponse.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            // Second parse of the same text into the full type. For example, page 2 bringing 10
            // items onto 20 loaded grows mData to 30.
            ServerResponse serverResponse = JSON.parseObject(jsonResponse.toString(), ServerResponse.class);
            fragment.pageCount = serverResponse.getPage().getPageCount();
            List<ServeAndArticleVO> vos = serverResponse.getInfoVos();
            if (page == 1) {
                fragment.mData.clear();
            }
            if (vos != null) {
                fragment.mData.addAll(vos);
            }
            fragment.adapter.setData(fragment.mData);
        }

        // currPage records this page even when the code was not 0.
        fragment.currPage = page;
        fragment.isLoadingMore = false;
        fragment.mRefreshListView.onRefreshComplete();
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        fragment.isLoadingMore = false;
        fragment.mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // The JSON error body is passed as text ("null" when absent) to the string overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
