/*
 * Reports a click on the pay button of an order awaiting payment to the adapter's action listener,
 * with the order id and the bound row position.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class PayClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    PayClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no listener is set.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onPayClick(indent.getIndentId(), position);
        }
    }
}
