/*
 * Click listener that finishes the held cash detail activity when its close view is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class CashDetailCloseListener implements View.OnClickListener{
    final CashDetailActivity activity;

    CashDetailCloseListener(CashDetailActivity activity){this.activity = activity;}

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
