/*
 * Handles one page reply of the sold ticket list for TicketStatisticFragment. Only a code of 0
 * changes data. In that case it stores the page count, clears entities for page 1, appends the
 * returned items, refreshes the adapter and only then records the page as current. Any other code,
 * and any failure, ends silently after clearing isLoadingMore and stopping the spinner.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.bean.SellTicketVO;
import cn.velletro.bean.response.SellTicketResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SellTicketListResponseHandler extends JsonHttpResponseHandler {
    final TicketStatisticFragment this_;
    final int page;

    SellTicketListResponseHandler(TicketStatisticFragment ticketStatisticFragment, int page) {
        this_ = ticketStatisticFragment;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        Log.e("ticket", jsonObject.toString());
        SellTicketResponse ticketResponse = JSON.parseObject(jsonObject.toString(), SellTicketResponse.class);
        if (ticketResponse.getCode() == 0) {
            this_.pageCount = ticketResponse.getPage().getPageCount();
            List<SellTicketVO> ticketVOs = ticketResponse.getList();
            if (page == 1)
                this_.entities.clear();
            if (ticketVOs != null)
                this_.entities.addAll(ticketResponse.getList());
            this_.mAdapter.changeData(this_.entities);
            // Set only inside the code-0 branch, so a non-zero code leaves the previous page as
            // current while the loading flags are still reset.
            this_.currPage = page;
        }
        this_.isLoadingMore = false;
        this_.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        this_.isLoadingMore = false;
        this_.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }

    /**
     * Also covers JSON array error bodies, so they get the same flag and spinner reset as the
     * other failures.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONArray errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
