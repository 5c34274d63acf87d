/*
 * Handles a click on a comment button by passing the indent's id and row position to the owning
 * IndentAdapter's itemButtonListener. Nothing happens while that listener is null.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

class IndentCommentClickListener implements View.OnClickListener {
    final IndentAdapter owner;
    final UserIndentVO indent;
    final int position;
    IndentCommentClickListener(IndentAdapter owner,UserIndentVO indent,int position) {
        this.owner = owner;
        this.indent = indent;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        if (owner.itemButtonListener!=null){
            owner.itemButtonListener.onCommentClick(indent.getIndentId(),position);
        }
    }
}
