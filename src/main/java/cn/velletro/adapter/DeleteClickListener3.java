/*
 * Handles the delete click on a list row by opening a confirm dialog. The type, item and position
 * it holds are read later by DeleteConfirmListener and then by DeleteResponseHandler2. Choosing
 * "取消" passes a null listener, which only dismisses the dialog.
 */
package cn.velletro.adapter;

import android.app.AlertDialog;
import android.view.View;

import cn.velletro.bean.ServeAndArticleVO;

class DeleteClickListener3 implements View.OnClickListener {

    final ServeListAdapter adapter;

    final int type;

    final ServeAndArticleVO item;

    final int position;

    DeleteClickListener3(ServeListAdapter serveListAdapter, int type, ServeAndArticleVO item, int position) {
        this.adapter = serveListAdapter;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        new AlertDialog.Builder(adapter.context)
                .setTitle("提示")
                .setMessage("确定删除该服务吗")
                .setPositiveButton("确定", new DeleteConfirmListener(this))
                .setNegativeButton("取消", null)
                .show();
    }
}
