/*
 * Turns the composition detail response into activity state: it parses the info object into the
 * article, reads the approval level, and then passes the comment list and author to the screen's
 * fill and list code.
 */
package cn.velletro.activity;

import cn.velletro.bean.CilckDetailsEntity;
import cn.velletro.adapter.CommentAdapter;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CompositionDetailHandler extends JsonResponseHandler {
    final CompositionDetailsActivity activity;

    CompositionDetailHandler(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, JSONObject responseObject) {
        Logger.e("Compositionctivity", responseObject.toString());
        activity.article = JSON.parseObject(
                responseObject.getString("info"), CilckDetailsEntity.InfoEntity.class);
        activity.vipLevel = responseObject.getIntValue("isApprove");
        // Set in this order because fillDetails and the new adapter read these fields; each
        // successful load builds a fresh adapter.
        activity.comments = activity.article.getCommlist();
        activity.userInfo = activity.article.getUserInfo();
        activity.fillDetails(activity.userInfo, activity.article);
        activity.commentAdapter = new CommentAdapter(activity.comments, activity);
        activity.listView.setAdapter(activity.commentAdapter);
    }
}
