/*
 * Applies a successful activity-list reply to InActiveFragment. It parses the "list" and "page"
 * fields, stores the page count, and then appends or replaces the data depending on the mode it
 * was built with. InActiveScrollListener requests mode 0 to load more, and InActiveRefreshListener
 * requests mode 1 to refresh.
 */
package cn.velletro.fragment;

import android.view.View;

import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.bean.Page;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cz.msebera.android.httpclient.Header;

class InActiveResponseHandler extends JsonResponseHandler {

	final int page;
	final InActiveFragment fragment;

	InActiveResponseHandler(InActiveFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onSuccess(String statusCode, JSONObject response) {

		fragment.list = JSON.parseArray(response.getString("list"), ActivitySimpleInfoEntity.class);

		Page pageInfo = JSON.parseObject(response.getString("page"), Page.class);
		fragment.pageCount = pageInfo.getPageCount();

		// Mode 0 appends and advances curPage, for example from 2 to 3. Mode 1 stops the spinner,
		// replaces the data and resets curPage to 1. Other values only update list and pageCount.
		switch (page) {
			case 0:
				fragment.adapter.addData(fragment.list);
				fragment.footView.setVisibility(View.GONE);
				fragment.curPage++;
				break;
			case 1:
				if (fragment.swipView.isRefreshing()) {
					fragment.swipView.setRefreshing(false);
				}
				fragment.adapter.setData(fragment.list);
				fragment.footView.setVisibility(View.VISIBLE);
				fragment.curPage = 1;
				break;
			default:
				break;
		}

		// Cleared in every mode, so the scroll listener may start the next load.
		fragment.isGoing = false;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, String res, JSONObject response) {
		super.onFailure(statusCode, headers, error, res, response);
		if (fragment.swipView.isRefreshing()) {
			fragment.swipView.setRefreshing(false);
		}
	}
}
