/*
 * Opens a 回复/删除 dialog when a comment row is tapped and passes the tapped list position to
 * CommentActionClickListener.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener2 implements AdapterView.OnItemClickListener {

    final ServiceDetilActivity activity;

    CommentItemClickListener2(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped because later lookups use position - 1, and no comment sits there.
        if (position == 0) return;

        new AlertDialog.Builder(activity).
                setTitle("").
                setItems(new String[]{"回复", "删除"},
                        new CommentActionClickListener(this, position)).show();
    }
}
