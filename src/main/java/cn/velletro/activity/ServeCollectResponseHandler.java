/*
 * Updates the collect state shown on the service detail screen from the server's reply. The branch
 * is chosen by the response message text, not the code. One message sets zan_n, plays the
 * animation and posts +1 events. The other sets zan_2x and posts -1 events. Any other message
 * changes nothing and shows nothing. A request failure shows a retry toast.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.event.PairItem;
import cn.velletro.event.PairKey;
import cn.velletro.event.PairPoint;
import cn.velletro.event.PairWindow;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class ServeCollectResponseHandler extends JsonHttpResponseHandler {

    /**
     * Supplied by the caller and started on zanIcon only when collecting succeeds.
     */
    final Animation animation;
    final ServiceDetilActivity activity;

    ServeCollectResponseHandler(ServiceDetilActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveCollect", response.toString());

        ErrorResponse errorResponse =
                JSON.parseObject(response.toString(), ErrorResponse.class);
        // The match needs the exact message text; with any other wording, neither branch runs.
        if (TextUtils.equals("收藏成功", errorResponse.getMsg())) {
            activity.zanIcon.setImageResource(R.mipmap.zan_n);
            activity.zanIcon.startAnimation(animation);
            //按服务类型通知对应页面
            switch (activity.type) {
                case 10:
                    EventBus.getDefault().post(
                            new PairPoint(1, 2));
                    break;
                case 11:
                    EventBus.getDefault().post(
                            new PairKey(1, 2));
                    break;
                case 12:
                    EventBus.getDefault().post(
                            new PairItem(1, 2));
                    break;
                case 13:
                    EventBus.getDefault().post(
                            new PairWindow(1, 2));
                    break;
            }
        } else if (TextUtils.equals("取消收藏成功", errorResponse.getMsg())) {
            // Uncollecting swaps the icon back with no animation and posts -1 for the same service
            // types.
            activity.zanIcon.setImageResource(R.mipmap.zan_2x);
            switch (activity.type) {
                case 10:
                    EventBus.getDefault().post(
                            new PairPoint(-1, 2));
                    break;
                case 11:
                    EventBus.getDefault().post(
                            new PairKey(-1, 2));
                    break;
                case 12:
                    EventBus.getDefault().post(
                            new PairItem(-1, 2));
                    break;
                case 13:
                    EventBus.getDefault().post(
                            new PairWindow(-1, 2));
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        ToastUtils.showToast(activity.context, "操作失败，请重试");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
