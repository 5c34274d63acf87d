/*
 * Opens IndentCommentActivity from the finished-trade screen. It passes that activity's indentId,
 * serveId, sellerId and serveImage fields as extras under snake_case keys.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

class CommentClickListener implements View.OnClickListener {
    private final TradeDoneActivity activity;

    CommentClickListener(TradeDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, IndentCommentActivity.class);
        intent.putExtra("indent_id", this.activity.indentId);
        intent.putExtra("serve_id", this.activity.serveId);
        intent.putExtra("seller_id", this.activity.sellerId);
        intent.putExtra("serve_image", this.activity.serveImage);
        this.activity.startActivity(intent);
        // Finishing after startActivity removes the trade screen from the back stack, so leaving
        // the comment screen does not return to it.
        this.activity.finish();
    }
}
