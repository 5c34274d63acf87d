/*
 * Runs when the user confirms a delete. It builds the request from the parent click listener's
 * type and item, then posts it through HttpUtils with DeleteResponseHandler2 as the callback.
 */
package cn.velletro.adapter;

import android.content.DialogInterface;

import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener3 parent;

    DeleteConfirmListener(DeleteClickListener3 deleteClickListener3) {
        this.parent = deleteClickListener3;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Type 1 is an article, anything else is a serve
        String host = "http://api.app.example/" + (parent.type == 1 ? "V1/article/delete/" + parent.item.getId() : "V1/deal/Serve/deleteServeById");
        // Type 1 puts the id in the URL path and sends no parameters. Every other type sends the
        // id as the form parameter serveId.
        RequestParams params = (parent.type == 1 ? null : new RequestParams("serveId", parent.item.getId()));
        HttpUtils.post(host, params, new DeleteResponseHandler2(this));
    }
}
