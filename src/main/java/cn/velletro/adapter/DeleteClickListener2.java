/*
 * Asks for confirmation before deleting an ArticleListAdapter row. A tap opens a dialog whose
 * confirm button runs DeleteDialogListener, while cancel just closes it. The type, article and
 * position captured at bind time are kept so that the later handlers can reach them through their
 * owner chain.
 */
package cn.velletro.adapter;

import android.app.AlertDialog;
import android.view.View;

import cn.velletro.bean.response.ArticleResponse;

class DeleteClickListener2 implements View.OnClickListener {
    final ArticleListAdapter adapter;
    final int type;
    final ArticleResponse.ALLListVO article;
    final int position;

    DeleteClickListener2(ArticleListAdapter adapter, int type, ArticleResponse.ALLListVO article, int position) {
        this.adapter = adapter;
        this.type = type;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.context)
                .setTitle("提示")
                .setMessage("确定删除该作品吗")
                .setPositiveButton("确定", new DeleteDialogListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

}
