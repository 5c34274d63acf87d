/*
 * Handles one page reply for the hot list. The JSON is first read as ErrorResponse for its code.
 * Only on code 0 is it parsed again as ServerResponse, whose page count and infoVos update the
 * fragment's shared mData list and adapter. Page 1 clears mData and later pages append. Every
 * success records the page as currPage, clears isLoadingMore and ends the pull-to-refresh, while
 * failures do only the last two.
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

/**
 * 热门列表请求回调
 */
class HotListHandler extends JsonHttpResponseHandler {

    final HotFragment hotFragment;

    final int page;

    HotListHandler(HotFragment hotFragment, int page) {
        this.hotFragment = hotFragment;

        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("HotFragment",response.toString());
        // Only the code is read from this parse; the full ServerResponse is built just for code 0.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(),ErrorResponse.class);
        if (errorResponse.getCode() == 0){
            ServerResponse serverResponse = JSON.parseObject(response.toString(),ServerResponse.class);

            hotFragment.pageCount = serverResponse.getPage().getPageCount();

            List<ServeAndArticleVO> infoVos = serverResponse.getInfoVos();
            // E.g. page 1 starts the list afresh, while page 3 adds its items after those of pages
            // 1 and 2.
            if (page == 1 ){
                hotFragment.mData.clear();
            }
            if (infoVos != null){
                hotFragment.mData.addAll(infoVos);
            }
            hotFragment.adapter.setData(hotFragment.mData);

        }

        // This runs for any code, so a reply with a nonzero code still sets currPage to this page
        // without adding items.
        hotFragment.currPage = page;
        hotFragment.isLoadingMore = false;
        hotFragment.mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode,headers,responseString,throwable);
        hotFragment.isLoadingMore = false;
        hotFragment.mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON failure overload passes into the string overload so both reset the same state;
        // a null errorResponse becomes the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
