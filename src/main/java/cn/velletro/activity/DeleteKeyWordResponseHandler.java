/*
 * Handles the reply to a request that clears the search history on the need-search screen. Any
 * successful response empties the history list and tag group, hides the clear button and shows the
 * no-history view. A failure closes the progress dialog and shows a toast.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DeleteKeyWordResponseHandler extends JsonHttpResponseHandler {

    final SearchNeedActivity activity;

    DeleteKeyWordResponseHandler(SearchNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("deleteKeyWord", response.toString());

        // The body is only logged; no result code is read before the history is emptied here.
        activity.closeProgressDialog();
        activity.historyList.clear();
        activity.historyTagGroup.setTags(activity.historyList);
        activity.clearBtn.setVisibility(View.GONE);
        activity.noHistoryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "删除记录请求失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON error bodies into the string overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
