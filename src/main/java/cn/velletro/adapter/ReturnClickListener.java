/*
 * Reports a click on the return-goods button of an order awaiting return to the adapter's action
 * listener, with the order id and the bound row position.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class ReturnClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    ReturnClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Ignored when there is no listener.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onReturnClick(indent.getIndentId(), position);
        }
    }
}
