/*
 * Reports the result of removing a platform's authorization with a short toast. The text is built
 * from two string resources around the platform name. A status of 200 gives the success wording;
 * any other status gives the failure wording with the status code appended in brackets, e.g.
 * [500].
 */
package cn.velletro.activity;

import android.widget.Toast;

import cn.velletro.R;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 取消绑定
 */
class UnbindListener implements SocializeListeners.SocializeClientListener {
    final LoginChooseActivity activity;
    final SHARE_MEDIA media;

    UnbindListener(LoginChooseActivity loginActivity, SHARE_MEDIA platform) {
        activity = loginActivity;
        media = platform;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int status, SocializeEntity socializeEntity) {
        String showText = "" + activity.getResources().getString(R.string.relieve) + media.toString()
                + activity.getResources().getString(R.string.platform_authorization_success);
        if (status != 200) {
            showText = "" + activity.getResources().getString(R.string.relieve) + media.toString()
                    + activity.getResources().getString(R.string.platform_authorization_fail)
                    + "[" + status + "]";
        }
        Toast.makeText(activity, showText, Toast.LENGTH_SHORT).show();
    }
}
