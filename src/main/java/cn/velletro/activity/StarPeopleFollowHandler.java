/*
 * Passes the raw follow-list body to the activity's parser as a string. A JSON parse error goes
 * down the same failure path as a network error, which closes the progress dialog and shows a
 * load-failure toast.
 */
package cn.velletro.activity;

import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSONException;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Hands the follow list body to parseFollowList.
 */
class StarPeopleFollowHandler extends AsyncHttpResponseHandler {
    final StarPeopleActivity activity;

    StarPeopleFollowHandler(StarPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // new String(byte[]) decodes the body with the platform default charset.
            activity.parseFollowList(new String(responseBody));
        } catch (JSONException e) {
            // Calling onFailure directly means a malformed body still closes the dialog instead of
            // leaving it open.
            onFailure(statusCode, headers, responseBody, e);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "加载失败");
    }
}
