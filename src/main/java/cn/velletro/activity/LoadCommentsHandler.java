/*
 * Replaces the GIF detail screen's comment list with the list parsed from a successful response.
 * It builds a new adapter every time instead of updating the old one.
 */
package cn.velletro.activity;

import cn.velletro.adapter.CommentListAdapter2;
import cn.velletro.bean.response.ArticleCommentResponse;
import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class LoadCommentsHandler extends JsonResponseHandler {
    private final GifDetailsActivity activity;

    LoadCommentsHandler(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onSuccess(String response, JSONObject json) {
        // The fastjson object is turned back into text and parsed again into
        // ArticleCommentResponse.
        ArticleCommentResponse rsp = JSON.parseObject(json.toString(), ArticleCommentResponse.class);
        activity.comments = rsp.getCommentList();
        // From here on, the activity's comments field and the adapter hold the same list.
        activity.commentAdapter = new CommentListAdapter2(activity.comments, activity);
        activity.listView.setAdapter(activity.commentAdapter);
    }
}
