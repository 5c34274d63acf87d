/*
 * Loads one page of activity comments for BuyTicketActivity. Page 1 replaces the comment list,
 * later pages append to it, and the adapter gets the merged list. isRequesting is cleared on every
 * outcome.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ActivityEvaluateVO;
import cn.velletro.bean.response.ActivityEvaluateResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class BuyTicketEvaluateHandler extends JsonHttpResponseHandler {

    final BuyTicketActivity activity;
    /**
     * The page number this request was made for; 1 clears the existing comments first.
     */
    final int type;

    BuyTicketEvaluateHandler(BuyTicketActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("activityEvaluate", response.toString());

        ActivityEvaluateResponse evaluateResponse = JSON.parseObject(response.toString(), ActivityEvaluateResponse.class);
        if (null != evaluateResponse) {
            List<ActivityEvaluateVO> activityEvaluate = evaluateResponse.getActivityEvaluate();
            // An empty or missing page changes nothing: page is not advanced and the existing
            // comments stay.
            if (null != activityEvaluate && activityEvaluate.size() > 0) {
                // For example, type 1 with 10 comments leaves 10 and page 1; a following type 2
                // with 10 more gives 20 comments and page 2.
                if (type == 1) {
                    activity.comments.clear();
                }
                activity.page = type;

                activity.comments.addAll(activityEvaluate);
                activity.commentAdapter.changeData(activity.comments);
            }
        }
        // Cleared on both success and failure, so the flag never stays set after a response.
        activity.isRequesting = false;
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        activity.isRequesting = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
