/*
 * Reports a click on the customer-service button of an order whose refund was rejected, through
 * the same customer-service callback used for the awaiting-refund state.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class KefuRejectedClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    KefuRejectedClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Dropped when the action listener is null.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onKefuClick(indent.getIndentId(), position);
        }
    }
}
