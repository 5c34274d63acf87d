/*
 * Click listener that closes VoteDetailActivity by calling finish on every click of its view.
 */
package cn.velletro.activity;

import android.view.View;

class CloseClickListener4 implements View.OnClickListener {

    final VoteDetailActivity activity;

    CloseClickListener4(final VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
