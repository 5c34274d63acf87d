/*
 * Handles taps on the comment list: an open comment input is closed first, then a tapped comment
 * row reopens the input as a reply to that commenter.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.velletro.util.Logger;

class CompositionItemClickListener implements AdapterView.OnItemClickListener{
    final CompositionDetailsActivity activity;

    CompositionItemClickListener( CompositionDetailsActivity activity){ this.activity = activity;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.e(position);
        if(activity.commentLayout.getVisibility()==View.VISIBLE){
            activity.hideCommentInput();
        }
        // Position 0 opens nothing, and other rows read adapter item position - 1, so row 3
        // replies to item 2.
        if (position > 0) {
            activity.showCommentInput(activity.commentAdapter.getItem(position - 1).getUinfo().getNickname(), activity.commentAdapter.getItem(position - 1).getUinfo().getId());
        }
    }
}
