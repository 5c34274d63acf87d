/*
 * Reports a click on the cancel-refund button of an order whose refund the seller rejected, using
 * the same cancel-refund callback as the awaiting-refund state.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class CancelRejectedRefundClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    CancelRejectedRefundClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the adapter's action listener is null.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onCancelRefundClick(indent.getIndentId(), position);
        }
    }
}
