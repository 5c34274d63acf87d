/*
 * Handles the server's reply to posting a comment on the activity detail screen. On success it
 * builds the new comment locally from the text that was sent, the stored user profile and the
 * current time. It then appends the comment to the list and resets the reply target, the text box
 * and the image picker. On failure it only closes the dialog, re-enables the button and drops the
 * uploaded image URLs. The constructor captures the content, reply nickname and reply id when the
 * request is made, so later edits to the input do not change what is shown.
 */
package cn.velletro.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.velletro.R;
import cn.velletro.bean.ActivityCommentVO;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSONObject;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

class CommentPostHandler extends JsonResponseHandler {
    private final ActiveDetailsActivity activity;
    private final String content;
    private final String replyNick;
    private final long replyId;

    CommentPostHandler(ActiveDetailsActivity activeDetailsActivity, String content, String replyNick, long replyId) {
        activity = activeDetailsActivity;
        this.content = content;
        this.replyNick = replyNick;
        this.replyId = replyId;
    }

    @Override
    public void onSuccess(String response, JSONObject json) {
        activity.closeProgressDialog();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.commentEdit.getWindowToken(), 0);
        // The time comes from the device clock in year-month-day hours:minutes form, not from the
        // server.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String createTime = df.format(new Date(System.currentTimeMillis()));
        ActivityCommentVO comment = new ActivityCommentVO();
        String userName = PreferenceUtils.getStringSharedPerference(activity.context, "userName", "");
        String userIcon = PreferenceUtils.getStringSharedPerference(activity.context, "userIcon", "");
        comment.setContent(content);
        comment.setActivityId(activity.activityId);
        comment.setCreateDate(createTime);
        // userId is stored as a string. The default "-1" parses to -1 when no id is saved, and a
        // non-numeric value would throw NumberFormatException.
        comment.setUserId(Integer.parseInt(PreferenceUtils.getStringSharedPerference(activity.context, "userId", "-1")));
        comment.setUserNick(userName);
        comment.setUserFace(userIcon);
        comment.setReplyNick(replyNick);
        // Copies the selected images into a new list because selectedImages is cleared further
        // down.
        comment.setImgs(new ArrayList<>(activity.selectedImages));
        // Type 1 marks a reply, meaning any replyId above 0. Type 0 marks a top-level comment.
        comment.setType(replyId > 0 ? 1 : 0);
        activity.commentAdapter.addItem(comment);
        // The pre-increment makes the label include this comment.
        activity.commentCountText.setText(activity.getString(R.string.activity_comment_with_count, ++activity.commentCount));
        activity.commentEdit.setText("");
        activity.commentEdit.setHint("留言卖个萌吧");
        // An id of -1 and an empty name reset the reply target, so the next post starts without
        // one.
        activity.replyId = -1;
        activity.replyName = "";
        activity.selectedImages.clear();
        activity.uploadedImageUrls.clear();
        activity.commentImageAdapter.changeData(null);
        activity.commentImagesView.setVisibility(View.GONE);
        // The button is made clickable again on both the success and the failure path.
        activity.commentButton.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse, JSONObject json) {
        // On failure the typed text and the selected images stay in place, and only the uploaded
        // URLs are cleared.
        super.onFailure(statusCode, headers, throwable, errorResponse, json);
        activity.closeProgressDialog();
        activity.commentButton.setClickable(true);
        activity.uploadedImageUrls.clear();
    }
}
