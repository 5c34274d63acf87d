/*
 * Loads the fan list for UserListActivity. The response bytes are decoded to text, and the "list"
 * array is parsed into UserInfoVOEntity objects. DataUtil converts each one into a row entry, and
 * a new StarPeopleAdapter is bound to the list view.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.adapter.StarPeopleAdapter;
import cn.velletro.bean.UserInfoVOEntity;
import cn.velletro.util.CommonUtil;
import cn.velletro.util.DataUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

class FansListHandler extends AsyncHttpResponseHandler {
    private final UserListActivity activity;

    FansListHandler(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.e("fans", CommonUtil.getStringFromBytes(responseBody));
        JSONObject jsonResponse = JSONObject.parseObject(CommonUtil.getStringFromBytes(responseBody));
        List<UserInfoVOEntity> userList = JSON.parseArray(jsonResponse.getString("list"), UserInfoVOEntity.class);
        // parseArray returns null when "list" is missing or null. In that case an empty list is
        // used, so the screen still gets an empty adapter.
        if (userList == null) userList = new ArrayList<>();
        // A fresh list is assigned on every reply, so a second load replaces the rows instead of
        // appending to them.
        this.activity.userList = new ArrayList<>();
        for (UserInfoVOEntity userInfoVOEntity : userList) {
            this.activity.userList.add(DataUtil.userInfo2UserListEntity(userInfoVOEntity));
        }
        StarPeopleAdapter adapter = new StarPeopleAdapter(this.activity.userList, this.activity);
        this.activity.listView.setAdapter(adapter);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
