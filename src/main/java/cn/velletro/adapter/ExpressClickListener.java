/*
 * Reports a click on the check-express button of an order in the returning state to the adapter's
 * action listener, with the order id and the bound row position.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class ExpressClickListener implements View.OnClickListener{

    final IndentAdapter adapter;
    final UserIndentVO indent;
    final int position;

    ExpressClickListener(IndentAdapter adapter, UserIndentVO indent, int position) {
        this.adapter = adapter;
        this.indent = indent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Ignored while no action listener is set.
        if (adapter.itemButtonListener != null) {
            adapter.itemButtonListener.onExpressClick(indent.getIndentId(), position);
        }
    }
}
