/*
 * Reports a click on the cancel-refund button of an order awaiting refund to the adapter's action
 * listener, passing the order id and the row position captured at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class CancelRefundClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    CancelRefundClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Ignored while the adapter has no action listener.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onCancelRefundClick(indent.getIndentId(), position);
        }
    }
}
