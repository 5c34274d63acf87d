/*
 * Shows the activity list screen. It reuses the fans-list layout and sets up a title bar that
 * shows only the back button and the title. It then requests the list over HTTP, and
 * ActiveListHandler receives the reply together with a reference to this screen.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import java.util.List;

/**
 * 活动列表
 */
public class ActiveActivity extends BaseActivity {
    List<ActivitySimpleInfoEntity> activityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("活动");
        titleBar.setBackListener(this);
        HttpUtils.get("http://api.mobile.example/V1/activity/list", new ActiveListHandler(this));
    }
}
