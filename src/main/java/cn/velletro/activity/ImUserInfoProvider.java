/*
 * Supplies RongIM with user profiles. The IM id has its "rongcloud" prefix removed to form the
 * friend endpoint path, and a blocking GET with the saved authorization header fetches the
 * profile. The "info" object then becomes a UserInfo whose id gets the prefix back. Any failure
 * returns null.
 */
package cn.velletro.activity;

import android.net.Uri;
import android.text.TextUtils;

import cn.velletro.bean.UserSimpleInfoEntity;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class ImUserInfoProvider implements RongIM.UserInfoProvider {
    final HomePageActivity activity;

    ImUserInfoProvider(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
            /*
                 * 根据userid提供对应的UserInfo实体.
                 */
    public UserInfo getUserInfo(String s) {
        UserInfo result = null;
        HttpGet request;
        // For example, the IM id "rongcloud123" requests the path /V1/friend/123 on the configured
        // host.
        String url = System.getProperty("api.server", "https://api.comicapp.example") + "/V1/friend/" + s.replace("rongcloud", "");

        request = new HttpGet(url.trim());
        request.setHeader("Authorization", PreferenceUtils.getStringSharedPerference(activity.context, "authorization", ""));
        String response = null;
        // A fresh client is used per call, and it is shut down in finally even when execute
        // throws.
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            // Errors are only printed. The response stays null, so the method returns null.
            response = EntityUtils.toString(client.execute(request).getEntity()).trim();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject responseJson = JSON.parseObject(response);
                String infoString = responseJson.getString("info");
                // The "info" field is parsed a second time into UserSimpleInfoEntity. A missing
                // field leads to no UserInfo being built.
                UserSimpleInfoEntity info = JSON.parseObject(infoString, UserSimpleInfoEntity.class);
                if (info != null) {
                    // The prefix is added back, so the returned id has the same form as the
                    // requested one. For example, userId 123 gives "rongcloud123".
                    result = new UserInfo("rongcloud" + info.getUserId(), info.getNickname(), Uri.parse(info.getUserface()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
