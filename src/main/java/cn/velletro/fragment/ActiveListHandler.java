/*
 * Handles the reply to one page request of the activity list. The list and paging info are parsed
 * from the JSON, the rows are merged into the fragment's shared entities list, and that list is
 * pushed to the adapter. Page 1 replaces the rows and later pages append to them. Both success and
 * failure stop the swipe spinner and clear the fragment's isGoing flag.
 */
package cn.velletro.fragment;

import cn.velletro.bean.CompanyActivityItemEntity;
import cn.velletro.bean.Page;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 请求活动列表
 */
class ActiveListHandler extends JsonResponseHandler {

    final FoundActiveFragment fragment;

    /**
     * Page number this request asked for; it becomes the fragment's curPage only on success.
     */
    final int page;

    ActiveListHandler(FoundActiveFragment fragment, int page) {
        this.fragment = fragment;

        this.page = page;
    }

    @Override
    public void onSuccess(String content, JSONObject response) {
        Logger.e("response","response:"+response.toString());
        List<CompanyActivityItemEntity> list = JSON.parseArray(response.getString("list"),CompanyActivityItemEntity.class);
        Page pager = JSON.parseObject(response.getString("page"),Page.class);
        fragment.pageCount = pager.getPageCount();

        // Page 1, which pull-to-refresh asks for, drops the old rows; any other page appends, e.g.
        // page 3 adds its rows after those of pages 1 and 2.
        if (page == 1 ){
            fragment.entities.clear();
        }
        if (list != null){
            fragment.entities.addAll(list);
        }
        fragment.adapter.setData(fragment.entities);

        // curPage moves only here, so a failed request keeps the previous page number.
        fragment.curPage = page;
        fragment.swipView.setRefreshing(false);
        fragment.isGoing = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String content, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, content, response);

        fragment.swipView.setRefreshing(false);
        fragment.isGoing = false;
    }
}
