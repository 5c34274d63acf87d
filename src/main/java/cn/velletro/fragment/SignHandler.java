/*
 * Handles the reply to a sign-in request from the home screen. On code 0 it posts a TypedValue2
 * event with the values 2.0 and 5, switches the sign icon to the signed image, sets signed to true
 * and starts the like animation. On any other code it shows the server's message as a toast. Every
 * outcome, failures included, makes signBtn clickable again.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 *  签到操作
 */
class SignHandler extends JsonHttpResponseHandler {

    final HomeFragment fragment;

    SignHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        Log.e("doSign", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {

            // The event goes out before the icon and flag change.
            EventBus.getDefault().post(new TypedValue2(2.0, 5));

            fragment.signIcon.setImageResource(R.mipmap.home_qiaodao_yiqian);
            fragment.signed = true;

            AnimationUtils2.startLikeAnim(fragment.getActivity(), 2, null);

        } else {
            ToastUtils.showToast(fragment.getContext(), errorResponse.getMsg());
        }

        // This runs whatever the code, so after a rejected sign-in the button can be pressed
        // again.
        fragment.signBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.signBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON failure overload passes into the string overload, so both failure kinds
        // re-enable signBtn; a null body becomes "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
