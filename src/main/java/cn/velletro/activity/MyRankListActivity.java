/*
 * Fetches the user's ranks and lists them. onCreate sends the request with MyRankListHandler as
 * the reply handler. parseRankInfo turns the raw JSON reply into UserOrder2Item rows for a new
 * UserRankAdapter.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.UserRankAdapter;
import cn.velletro.bean.UserOrder2Item;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.alibaba.fastjson.JSON;

/**
 * 我的排名
 */
public class MyRankListActivity extends BaseActivity {
    private ListView listView;
    String userName;// 排名请求的原始返回内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("我的排名");
        // The activity itself serves as the back listener.
        titleBar.setBackListener(this);
        listView = (ListView) findViewById(R.id.listview);
        // The request has no parameters, so the reply depends only on the session.
        HttpUtils.get("http://api.app.example/V1/order2/myOrder", new MyRankListHandler(this));
    }

    /**
     * The "list" array holds one rank row per ranking I am in.
     */
    final void parseRankInfo(String response) {
        // The reply is parsed twice: first as an object, to take its "list" field as text, then
        // that text as an array of rows. Each call sets a new adapter rather than updating the old
        // one.
        listView.setAdapter(new UserRankAdapter(this,
                JSON.parseArray(JSON.parseObject(response).getString("list"), UserOrder2Item.class)));
    }
}
