/*
 * Forwards a click on the apply-refund button of an order awaiting confirmation to the adapter's
 * action listener. It uses the same refund callback as the awaiting-acceptance state, with the
 * order id and bound row position.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class ApplyRefundConfirmClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    ApplyRefundConfirmClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skipped when no action listener is set.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onRefundClick(indent.getIndentId(), position);
        }
    }
}
