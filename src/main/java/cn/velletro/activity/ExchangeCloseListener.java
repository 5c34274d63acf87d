/*
 * Finishes the ExchangeActivity it was built with whenever the view it is attached to is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class ExchangeCloseListener implements View.OnClickListener {
    private final ExchangeActivity activity;

    ExchangeCloseListener(ExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
