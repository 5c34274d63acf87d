/*
 * Closes the order detail screen when the attached view is clicked, by calling finish on the held
 * activity.
 */
package cn.velletro.activity;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final IndentDetailActivity activity;

    CloseClickListener2(IndentDetailActivity indentDetailActivity) {
        activity = indentDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
