/*
 * Forwards a click on an order row's apply-refund button to the adapter's action listener as a
 * refund request, passing the order id and the row position captured when the row was bound.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class ApplyRefundClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    ApplyRefundClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no action listener set, the click is ignored.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onRefundClick(indent.getIndentId(), position);
        }
    }
}
