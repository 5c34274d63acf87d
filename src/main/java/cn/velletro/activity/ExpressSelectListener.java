/*
 * Puts the courier name picked in the selection dialog into the courier field and closes that
 * dialog.
 */
package cn.velletro.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选择快递时的监听器
 */
class ExpressSelectListener implements AdapterView.OnItemClickListener {

    private final RecieveOrderActivity activity;
    private final Dialog dialog;

    ExpressSelectListener(RecieveOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes activity.expressNames directly, so the dialog must list those names in
        // the same order.
        activity.expressName.setText(activity.expressNames.get(position));
        dialog.dismiss();
    }

}
