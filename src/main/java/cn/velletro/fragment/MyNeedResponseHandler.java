/*
 * Applies one page of the user's needs to MyNeedFragment. A reply with code 0 updates pageCount
 * and currPage, replaces needList for page 1 or appends for later pages, and refreshes the
 * adapter. Any other code leaves the list as it was. Both success and failure stop the spinner
 * when the layout exists and clear isLoading.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.MyNeedVO;
import cn.velletro.bean.response.MyNeedResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class MyNeedResponseHandler extends JsonHttpResponseHandler {

    final MyNeedFragment fragment;
    final int page;

    MyNeedResponseHandler(MyNeedFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("myNeed", response.toString());
        MyNeedResponse myNeedResponse = JSON.parseObject(response.toString(), MyNeedResponse.class);
        // Only code 0 counts as success; other codes still fall through to the spinner and flag
        // reset below.
        if (myNeedResponse.getCode() == 0) {
            List<MyNeedVO> datas = myNeedResponse.getMyNeed();
            fragment.pageCount = myNeedResponse.getPage().getPageCount();
            if (page == 1) {
                fragment.needList.clear();
            }
            fragment.currPage = page;
            if (datas != null) {
                fragment.needList.addAll(datas);
            }
            fragment.mAdapter.changeData(fragment.needList);
        }
        // swipeLayout is null-checked because the reply can arrive when it is not set.
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
        fragment.isLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (fragment.swipeLayout != null) {
            fragment.swipeLayout.setRefreshing(false);
        }
        fragment.isLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A JSON error body is turned into text ("null" when absent) and handled by the string
        // overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
