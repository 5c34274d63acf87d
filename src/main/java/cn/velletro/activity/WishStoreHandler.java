/*
 * Loads one page of the wish wall into FuliActivity. On a code of 0 it stores the page count and
 * totals and refreshes the counts. It also empties both lists when page 1 arrives, appends the
 * page's wishes and wishers, and pushes both lists to their adapters. Any other code toasts the
 * server's message. Every success and failure path clears wallLoading, which
 * LoadMoreScrollListener checks before asking for another page.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.UserWishVO;
import cn.velletro.bean.WishUserVO;
import cn.velletro.bean.response.WishStoreResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class WishStoreHandler extends JsonHttpResponseHandler {
    private final FuliActivity activity;
    /**
     * The page that was requested. It becomes wishPage only on a code-0 reply.
     */
    private final int page;

    WishStoreHandler(FuliActivity fuliActivity, int page) {
        activity = fuliActivity;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("gitfStore", response.toString());
        WishStoreResponse rsp = JSON.parseObject(response.toString(), WishStoreResponse.class);
        if (rsp.getCode() == 0) {
            // The server's page count limits paging. With a count of 3, LoadMoreScrollListener
            // stops asking once wishPage reaches 3.
            activity.barragePage = rsp.getPage().getPageCount();
            List<UserWishVO> userWish = rsp.getUserWish();
            List<WishUserVO> wishuser = rsp.getWishuser();
            activity.userCount = rsp.getCountWishUser();
            activity.wishCount = rsp.getCountWish();
            activity.updateCounts();
            // Page 1 replaces the content and later pages append to it, so loading pages 1 then 2
            // leaves both pages' items in order.
            if (page == 1) {
                activity.userWishes.clear();
                activity.wishUsers.clear();
            }
            activity.wishPage = page;
            // Lists that come back null are skipped instead of being added.
            if (userWish != null) {
                activity.userWishes.addAll(userWish);
            }
            if (wishuser != null) {
                activity.wishUsers.addAll(wishuser);
            }
            activity.listAdapter.changeData(activity.userWishes);
            activity.wishWallAdapter.changeData(activity.wishUsers);
        } else {
            ToastUtils.showToast(activity.context, rsp.getMsg());
        }
        // This is cleared for both codes, so scrolling can ask for more again.
        activity.wallLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取失败");
        activity.wallLoading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A null errorResponse becomes the text "null" before it is handed to the string version.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
