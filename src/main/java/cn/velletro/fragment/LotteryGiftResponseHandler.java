/*
 * Applies one page of the lottery and gift list to ActivityTicketFragment. On code 0 it stores
 * pageCount from the page object, replaces gifts on page 1 or appends otherwise, records currPage
 * and refreshes mAdapter. A non-zero code shows the server's msg as a toast. isLoadingMore is
 * cleared on success and on failure.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.LotteryAndGiftVO;
import cn.velletro.bean.response.LotteryGiftResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class LotteryGiftResponseHandler extends JsonHttpResponseHandler {
  final ActivityTicketFragment fragment;
  final int page;

  LotteryGiftResponseHandler(ActivityTicketFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
    Log.e("V1/giftV3", response.toString());
    LotteryGiftResponse giftResponse = JSON.parseObject(response.toString(), LotteryGiftResponse.class);
    if (giftResponse.getCode() == 0) {
      fragment.pageCount = giftResponse.getPage().getPageCount();
      List<LotteryAndGiftVO> list = giftResponse.getLottery();
      if (page == 1) fragment.gifts.clear();
      fragment.currPage = page;
      // A missing lottery list still advances currPage and, on page 1, leaves gifts empty before
      // the adapter refresh.
      if (list != null)
        fragment.gifts.addAll(list);
      fragment.mAdapter.changeData(fragment.gifts);
    } else {
      ToastUtils.showToast(fragment.getContext(), giftResponse.getMsg());
    }
    fragment.isLoadingMore = false;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String
      responseString, Throwable throwable) {
    super.onFailure(statusCode, headers, responseString, throwable);
    fragment.isLoadingMore = false;
    ToastUtils.showToast(fragment.getContext(), "获取失败");
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable,
      JSONObject errorResponse) {
    // Routing the JSON failure here means it also shows the failure toast.
    onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
  }
}
