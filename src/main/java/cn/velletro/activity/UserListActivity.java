/*
 * Shows a list of users fetched from a URL chosen by the caller: onCreate reads the id, title and
 * url extras, sets up the title bar and list view, then requests the URL through a FansListHandler
 * holding this activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.bean.UserListEntity;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import java.util.ArrayList;

public class UserListActivity extends BaseActivity {
    ListView listView;
    private int listId;
    private String title;
    private String url;
    ArrayList<UserListEntity> userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        // id is -1 when the extra is absent.
        listId = getIntent().getIntExtra("id", -1);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        initTitleBar();
        // Runs after initTitleBar, so listView is already found when the request starts.
        loadList();

    }

    private void initTitleBar() {
        // The local title bar shadows the title field, so the heading text comes from this.title.
        CustomTitleBar title = (CustomTitleBar) findViewById(R.id.title);
        title.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        title.setBackListener(this);
        title.setTitleContent(this.title);
        listView = (ListView) findViewById(R.id.listview);
    }

    private void loadList() {
        HttpUtils.get(url, new FansListHandler(this));
    }


}
