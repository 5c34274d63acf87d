/*
 * Finishes a comment deletion that was started from the comment action dialog. With code 0 it
 * lowers the shown comment count and removes the row from the adapter. It then posts an event
 * chosen by service type so other screens can adjust. A nonzero code shows the server message
 * instead. The progress dialog is closed on success and on failure.
 */
package cn.velletro.activity;

import android.util.Log;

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

class DeleteCommentResponseHandler extends JsonHttpResponseHandler {

    final CommentActionClickListener outer;

    DeleteCommentResponseHandler(CommentActionClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("deleteComment", response.toString());

        // Closed before parsing, so the dialog goes away whatever code comes back.
        outer.outer.activity.closeProgressDialog();
        ErrorResponse errorResponse =
                JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            // The pre-decrement changes commentCount before the text is built, so a count of 5
            // shows 留言(4).
            outer.outer.activity.commentCountView.setText("留言(" + (--outer.outer.activity.commentCount) + ")");
            outer.outer.activity.listAdapter.removeData(outer.position - 1);
            //按服务类型通知对应页面
            switch (outer.outer.activity.type) {
                case 10:
                    EventBus.getDefault().post(
                            new PairPoint(-1, 1));
                    break;
                case 11:
                    EventBus.getDefault().post(
                            new PairKey(-1, 1));
                    break;
                case 12:
                    EventBus.getDefault().post(
                            new PairItem(-1, 1));
                    break;
                case 13:
                    EventBus.getDefault().post(
                            new PairWindow(-1, 1));
                    break;
            }
        } else {
            ToastUtils.showToast(outer.outer.activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        outer.outer.activity.closeProgressDialog();
        ToastUtils.showToast(outer.outer.activity.context, "删除失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload, so both failure paths close the
        // dialog and toast. A null body turns into the text null.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
