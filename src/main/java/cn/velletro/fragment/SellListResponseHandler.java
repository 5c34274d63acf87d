/*
 * Handles one page reply of the sold-order list for SellListFragment. On success it clears
 * mEntities for page 1, records the current page and page count, and lets addData take the parsed
 * UserIndentResponse; the code field is not checked here. Success and failure both stop the
 * spinner and clear isLoadingMore, and a failure also toasts a fixed message.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.UserIndentResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SellListResponseHandler extends JsonHttpResponseHandler {
    final SellListFragment this_;
    final int page;

    SellListResponseHandler(SellListFragment sellListFragment, int page) {
        this_ = sellListFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("sellout", jsonObject.toString());
        UserIndentResponse response = JSON.parseObject(jsonObject.toString(), UserIndentResponse.class);
        if (page == 1)
            this_.mEntities.clear();
        this_.currPage = page;
        // Read before addData runs, so the page count is already current when the list is rebuilt.
        this_.pageCount = response.getPage().getPageCount();
        this_.addData(response);
        this_.mSwipLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ToastUtils.showToast(this_.getContext(), "获取数据失败");
        this_.mSwipLayout.setRefreshing(false);
        this_.isLoadingMore = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
