/*
 * Reports a click on the cancel button of an unpaid order to the adapter's action listener, with
 * the order id and the row position captured when the row was bound.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class CancelIntentClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    CancelIntentClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onCancelIntentClick(indent.getIndentId(), position);
        }
    }
}
