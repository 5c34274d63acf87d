/*
 * Continues the profile image flow after OssUploadListener reports back. A message with what 7
 * sends its object key as the "userface" parameter to the update endpoint, and
 * UserFaceResponseHandler handles the reply. A message with what 8 closes the dialog and shows the
 * retry toast, and any other code is ignored.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class UserFaceUploadHandler extends Handler {
    /**
     * Package-visible so UserFaceResponseHandler can reach the activity through its owner.
     */
    final UserInfoActivity activity;

    UserFaceUploadHandler(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 7: image upload succeeded, 8: image upload failed
        switch (msg.what) {
            case 7:
                RequestParams params = new RequestParams();
                params.put("userface", (String) msg.obj);
                HttpUtils.post("http://api.app.example/V1/user/update/userface", params, new UserFaceResponseHandler(this));
                return;
            case 8:
                this.activity.closeProgressDialog();
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.upload_fail_again), 0).show();
                return;
            default:
                return;
        }
    }
}
