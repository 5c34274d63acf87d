/*
 * Handles the reply to a request that deletes SearchFollowActivity's search history, writing
 * straight into that activity's fields. On success it empties the history list, gives the empty
 * list to the tag view and replaces the clear button with the no-history view. On failure it
 * closes the progress dialog and shows a toast.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.util.ToastUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DeleteKeywordHandler extends JsonHttpResponseHandler{
    final SearchFollowActivity activity;
    DeleteKeywordHandler(SearchFollowActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("deleteKeyWord", response.toString());
        activity.closeProgressDialog();
        activity.historyList.clear();
        activity.historyTagGroup.setTags(activity.historyList);
        activity.clearBtn.setVisibility(View.GONE);
        activity.noHistoryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
        super.onFailure(statusCode, headers, responseString, error);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "删除记录请求失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // JSON error bodies are routed into the string failure path, and String.valueOf turns a
        // missing body into the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
