/*
 * Completes the posting of a comment or reply on the service detail screen. On any successful
 * response it closes the progress dialog and plays a like animation. With code 0 it also clears
 * and hides the input, then builds a ServeCommentVO from the sent text, the returned comment id
 * and the stored user profile. That comment is added to the list, the count goes up and an event
 * chosen by service type is posted. A nonzero code shows the server message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ServeCommentVO;
import cn.velletro.bean.response.CommentResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.event.PairItem;
import cn.velletro.event.PairKey;
import cn.velletro.event.PairPoint;
import cn.velletro.event.PairWindow;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

class SendCommentResponseHandler extends JsonHttpResponseHandler {

    final ServiceDetilActivity activity;
    final String content;
    /**
     * replyToId and replyNick are captured when the request is sent, so later changes to the
     * activity's reply state do not alter the row built here.
     */
    final long replyToId;
    final String replyNick;

    SendCommentResponseHandler(
            ServiceDetilActivity activity,
            String content, long replyToId, String replyNick) {
        this.activity = activity;
        this.content = content;
        this.replyToId = replyToId;
        this.replyNick = replyNick;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("serveComment", response.toString());

        activity.closeProgressDialog();
        // The animation runs before the code is checked, so it also plays when the server rejects
        // the comment.
        AnimationUtils2.startLikeAnim(activity, 3, null);
        CommentResponse commentResponse =
                JSON.parseObject(response.toString(), CommentResponse.class);
        if (commentResponse.getCode() == 0) {
            activity.commentInput.setText("");
            activity.inputMethodManager.hideSoftInputFromWindow(activity.commentInput.getWindowToken(), 0);
            // The creation time comes from the device clock, to the minute, not from the server.
            String createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            String userName = PreferenceUtils.getStringSharedPerference(activity.context, "userName", "");
            String userIcon = PreferenceUtils.getStringSharedPerference(activity.context, "userIcon", "");
            ServeCommentVO serveCommentVO = new ServeCommentVO();
            serveCommentVO.setCommentId(commentResponse.getCommentId());
            serveCommentVO.setContent(content);
            // Any positive reply target makes the comment a reply (type 1); 0 or a negative id
            // gives an ordinary comment (type 0).
            serveCommentVO.setType(replyToId > 0 ? 1 : 0);
            serveCommentVO.setCreateDate(createDate);
            serveCommentVO.setReplyNick(replyNick);
            serveCommentVO.setServeId(activity.serveId);
            serveCommentVO.setUserFace(userIcon);
            serveCommentVO.setUserNick(userName);
            // userId is stored as a string preference. With none stored, the default -1 is parsed,
            // and a non-numeric value would throw NumberFormatException.
            serveCommentVO.setUserId(Integer.parseInt(PreferenceUtils.getStringSharedPerference(activity.context, "userId", "-1")));

            activity.listAdapter.addData(serveCommentVO);
            // The pre-increment updates commentCount first, so 5 becomes 留言(6).
            activity.commentCountView.setText("留言(" + (++activity.commentCount) + ")");
            //按服务类型通知对应页面
            switch (activity.type) {
                case 10:
                    EventBus.getDefault().post(
                            new PairPoint(1, 1));
                    break;
                case 11:
                    EventBus.getDefault().post(
                            new PairKey(1, 1));
                    break;
                case 12:
                    EventBus.getDefault().post(
                            new PairItem(1, 1));
                    break;
                case 13:
                    EventBus.getDefault().post(
                            new PairWindow(1, 1));
                    break;
            }
        } else {
            ToastUtils.showToast(activity.context, commentResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "留言失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
