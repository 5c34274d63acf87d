/*
 * Supplies RongIM with group details by id. It fetches the chat room record with a blocking HTTP
 * GET and maps the reply's "info" object to a Group. The host comes from the "api.server" system
 * property with a fixed default, and the request carries the stored authorization preference as
 * its header. Each call creates its own client and shuts it down afterwards. Any failure yields
 * null.
 */
package cn.velletro.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.velletro.util.Logger;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

class ImGroupInfoProvider implements RongIM.GroupInfoProvider {
    final HomePageActivity activity;

    ImGroupInfoProvider(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
            /*
    * 根据groupid提供对应的Group实体.
    */
    public Group getGroupInfo(String s) {
        // Stays null for id "0", a failed request, an empty body, a missing "info" object or a
        // parse error.
        Group result = null;
        Log.e("getGroupInfo", s);
        // Group id "0" is answered with null and no request is made.
        if (!TextUtils.equals("0", s)) {
            HttpGet request;
            String url = System.getProperty("api.server", "https://api.comicapp.example") + "/V1/chat/" + s.replace("", "");
            request = new HttpGet(url.trim());
            request.setHeader("Authorization", PreferenceUtils.getStringSharedPerference(activity.context, "authorization", ""));
            String response = null;
            // A new client is created for each call. The finally block shuts its connection
            // manager down whether the request succeeds or throws.
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                // Runs synchronously on the caller's thread. The body is trimmed before it is
                // checked and parsed.
                response = EntityUtils.toString(client.execute(request).getEntity()).trim();
            } catch (Exception e) {
                Logger.e(e.getMessage());

                // On failure the response stays null, so the parsing below is skipped and null is
                // returned.
                ToastUtils.showToast(activity, "H1");
                e.printStackTrace();
            } finally {
                client.getConnectionManager().shutdown();
            }
            Log.e("groupinfo", String.valueOf(response));
            if(!TextUtils.isEmpty(response)){
                try {
                    JSONObject responseEntity = JSON.parseObject(response);
                    JSONObject infoEntity = responseEntity.getJSONObject("info");
                    if(infoEntity!=null){
                        // roomId is read as a long and turned back into text. For example, roomId
                        // 42 gives the Group id "42", with roomName as its name and roomFace as
                        // its portrait URI.
                        result = new Group(infoEntity.getLong("roomId")+"", infoEntity.getString("roomName"), Uri.parse(infoEntity.getString("roomFace")));
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }
        }
        return result;
    }
}
