/*
 * Handles a click by passing the indent's id and row position to onExpressClick on the owning
 * IndentAdapter's itemButtonListener. The click is ignored while that listener is null.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class IndentExpressSecondClickListener implements View.OnClickListener {
    final IndentAdapter owner;
    final UserIndentVO indent;
    final int position;
    IndentExpressSecondClickListener(IndentAdapter owner,UserIndentVO indent,int position) {
        this.owner = owner;
        this.indent = indent;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (owner.itemButtonListener!=null){
            owner.itemButtonListener.onExpressClick(indent.getIndentId(),position);
        }
    }
}
