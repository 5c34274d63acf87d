/*
 * Asks for confirmation before deleting a composition by showing a yes/no dialog; yes triggers the
 * delete, and no does nothing.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.view.View;

class CompositionDeleteClickListener implements View.OnClickListener {
    final CompositionDetailsActivity activity;

    CompositionDeleteClickListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both dialog listeners receive this object and reach the activity through its field.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否确认删除此作品？")
                .setPositiveButton("是", new DeleteConfirmListener(this))
                .setNegativeButton("否", new DeleteCancelListener(this))
                .show();
    }
}
