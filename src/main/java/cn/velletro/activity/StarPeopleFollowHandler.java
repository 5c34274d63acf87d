package cn.velletro.activity;

import cn.velletro.util.ToastUtils;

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
        activity.parseFollowList(new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "加载失败");
    }
}
