/*
 * Reports a click on the confirm button of an order awaiting confirmation, whether it reads
 * confirm receipt or confirm done, to the adapter's listener with the order id and row position.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class ReceiveClickListener2 implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    ReceiveClickListener2(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skipped when no listener is set.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onReceiveClick(indent.getIndentId(), position);
        }
    }
}
