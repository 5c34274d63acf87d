/*
 * Click listener for VoteDetailActivity whose onClick does nothing, so clicks on its view have no
 * effect.
 */
package cn.velletro.activity;

import android.view.View;

class NoopClickListener implements View.OnClickListener {

    final VoteDetailActivity activity;

    NoopClickListener(final VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    }
}
