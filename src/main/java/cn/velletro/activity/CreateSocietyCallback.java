/*
 * Handles the server reply to creating a society, closing the progress dialog first. With a reply
 * code of 0, it either finishes the screen or, when societyType is 0, keeps the new club id and
 * shows a verification dialog. Nonzero codes show the server's message. Failures only close the
 * dialog, with no toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建结果回调处理
 */
class CreateSocietyCallback extends JsonHttpResponseHandler {
    final CreateSocietyActivity owner;

    CreateSocietyCallback(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        owner.closeProgressDialog( );

        Log.e("V1/club2", response.toString( ));
        ErrorResponse errorResponse = JSON.parseObject(response.toString( ), ErrorResponse.class);
        if (errorResponse.getCode( ) == 0) {
            if (owner.societyType == 0) {//需要认证
                try {
                    // The club id is read from the raw JSON, not from the parsed ErrorResponse,
                    // and kept in lastActionTime. If clubId is missing, the JSONException is only
                    // printed, no dialog appears and the screen stays open.
                    owner.lastActionTime = response.getLong("clubId");
                    Log.e("clubId", "新社团id = " + owner.lastActionTime);
                    DialogUtils.showDialog(owner, null, "官方团需要认证", "去认证", "取消", new CreateSocietyVerifyDialogListener(this));
                } catch (JSONException e) {
                    e.printStackTrace( );
                }
            } else {
                // Types other than 0 finish at once after the success toast.
                ToastUtils.showToast(owner.context, "创建成功");
                owner.finish( );
            }
        } else {
            ToastUtils.showToast(owner.context, errorResponse.getMsg( ));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        owner.closeProgressDialog( );
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON-error failures to the string overload, which only closes the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
