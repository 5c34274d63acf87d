/*
 * Handles one page of the need list on the home screen. On code 0 it stores the page count and
 * clears needList for page 1 or appends to it for later pages. It then pushes the list to
 * needAdapter and records the page as currNeedPage. Every reply, success or failure, clears
 * loadingNeed, which NeedScrollListener checks before asking for the next page.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.IndexUserNeedVO;
import cn.velletro.bean.response.UserNeedIndexResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 需求列表请求回调
 */
class NeedListHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    final int page;

    NeedListHandler(HomeFragment fragment, int page) {
        this.fragment = fragment;

        this.page = page;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("showInIndex", response.toString());
        UserNeedIndexResponse needIndexResponse = JSON.parseObject(response.toString(), UserNeedIndexResponse.class);
        if (needIndexResponse.getCode() == 0) {
            List<IndexUserNeedVO> list = needIndexResponse.getIndexUserNeed();

            fragment.needPageCount = needIndexResponse.getPage().getPageCount();
            // E.g. page 1 replaces the needs, while page 2 appends its needs after those of page
            // 1.
            if (page == 1) {
                fragment.needList.clear();
            }
            if (list != null) {
                fragment.needList.addAll(list);
            }
            fragment.needAdapter.changeData(fragment.needList);
            // currNeedPage moves only on code 0, so after a rejected reply the scroll listener
            // asks for the same next page again.
            fragment.currNeedPage = page;
        }

        fragment.loadingNeed = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.loadingNeed = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Both the JSONObject and the JSONArray failure overloads pass into the string one, so
        // each of them clears loadingNeed; a null body becomes "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
