/*
 * Handles the comment list reply for the video screen. It parses the JSON into an
 * ArticleCommentResponse, stores its list on the activity and binds a new CommentListAdapter2 to
 * the list view.
 */
package cn.velletro.activity;

import cn.velletro.adapter.CommentListAdapter2;
import cn.velletro.bean.response.ArticleCommentResponse;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CommentListHandler extends JsonResponseHandler {
    private final VideoDetailsActivity activity;

    CommentListHandler(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onSuccess(String result, JSONObject object) {
        ArticleCommentResponse response = JSON.parseObject(object.toString(), ArticleCommentResponse.class);
        // Each reply replaces the activity's list and adapter rather than appending to them. Later
        // row taps read from this newest adapter.
        this.activity.comments = response.getCommentList();
        this.activity.commentAdapter = new CommentListAdapter2(this.activity.comments, this.activity);
        this.activity.listView.setAdapter(this.activity.commentAdapter);
    }
}
