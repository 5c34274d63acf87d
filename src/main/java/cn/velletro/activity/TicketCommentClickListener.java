package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;

/**
 * "评价" in the title bar posts the star rating and comment of the checked ticket.
 */
class TicketCommentClickListener implements View.OnClickListener {
    final TicketDetailActivity activity;

    TicketCommentClickListener(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.status == 0) {
            ToastUtils.showToast(activity.context, "请选择评分");
            return;
        }
        // EvaluateResponseHandler2 enables the title bar again when the post fails.
        activity.titleBar.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("ticketId", activity.ticketId);
        params.put("star", activity.status);
        params.put("content", activity.commentET.getText().toString().trim());
        HttpUtils.post("http://api.service.example/V1/activity/V2/evaluateActivity", params,
                new EvaluateResponseHandler2(this));
    }
}
