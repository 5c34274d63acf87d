/*
 * Applies one page of articles to RoleActivity. Page 1 replaces the list and later pages append to
 * it, and the page count from the reply is stored in pageIndex. Success and the overridden
 * failures both stop the refresh spinner and clear the loading flag, so another load can start.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.bean.Page;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class RoleListResponseHandler extends JsonHttpResponseHandler {
    final RoleActivity activity;
    final int pageNumber;

    RoleListResponseHandler(RoleActivity activity, int pageNo) {
        this.activity = activity;
        this.pageNumber = pageNo;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("response", "" + response);
        List<ArticleItemEntity> articleItemEntities = null;
        try {
            articleItemEntities = JSON.parseArray(response.getString("list"), ArticleItemEntity.class);
            Page page = JSON.parseObject(response.getString("page"), Page.class);
            // pageIndex takes the total page count, not the current page; the current page goes
            // into page further down.
            activity.pageIndex = page.getPageCount();

            // Clearing only on page 1 makes a refresh replace the list and a load-more append to
            // it: page 1 of 3 shows its items, then page 2 adds its own.
            if (pageNumber == 1) {
                activity.articles.clear();
            }

            if (articleItemEntities != null) {
                activity.articles.addAll(articleItemEntities);
            }
            activity.adapter.setData(activity.articles);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.page = pageNumber;
        activity.refreshLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        // The failure path also stops the refresh spinner here.
        activity.refreshLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
