/*
 * Handles each poll reply about whether the ticket has been checked. The UI changes at most once:
 * after the first qualifying reply sets activity.state to 1, the guard makes later replies do
 * nothing.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.R;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Poll reply: once "state" is 1 the ticket shows as checked, can be evaluated, and polling stops.
 */
class TicketCheckHandler extends JsonHttpResponseHandler {
    final TicketDetailActivity activity;

    TicketCheckHandler(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // optInt with default -1 makes a missing code count as failure, and a missing state reads
        // as 0, so it never counts as checked.
        if (activity.state == 0 && response.optInt("code", -1) == 0 && response.optInt("state") == 1) {
            activity.state = 1;
            // Cancelling the timer stops further onTick polls once the checked state is reached.
            activity.countDownTimer.cancel();
            activity.ticketBg.setBackgroundResource(R.mipmap.ic_ticket_bg_gray);
            activity.stateTV.setText("已检票");
            activity.evaluateLayout.setVisibility(View.VISIBLE);
            // Shows the fourth title bar view, which was hidden until now; the third stays GONE.
            activity.titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        }
    }
}
