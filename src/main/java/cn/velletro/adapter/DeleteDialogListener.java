/*
 * Runs when the delete dialog is confirmed. It posts the article's id and type to the delete
 * endpoint and hands itself to DeleteResponseHandler so that the reply can reach the adapter.
 */
package cn.velletro.adapter;

import android.content.DialogInterface;

import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class DeleteDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener2 owner;

    DeleteDialogListener(DeleteClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = "";
        if (owner.type == 1) {
            url = "V1/article/delete/" + owner.article.getId();
        }
        com.loopj.android.http.RequestParams params = new RequestParams();
        params.put("articleId", owner.article.getId());
        // Both id and type are read from the article object, not from the type field the click
        // listener captured.
        params.put("type", owner.article.getType());
        HttpUtils.post("http://api.site.example/V1/new/deleteArticle", params,
                new DeleteResponseHandler(this));
    }

}
