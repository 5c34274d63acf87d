/*
 * Shows the delivery progress of one order. onCreate sets up the title bar and an empty
 * ExpressAdapter, then queries the express records for the order id taken from the intent, with
 * ExpressQueryHandler as the reply handler. showExpress either fills the list from a reply or
 * shows a toast saying there are no records.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.ExpressAdapter;
import cn.velletro.bean.response.ExpressVOResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

/**
 * 查看订单的物流进度
 */
public class LogisticsActivity extends BaseActivity {

    // 物流查询的原始回复
    String orderNumber;
    private ExpressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
        titleBar.setTitleContent("物流信息");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new LogisticsFinishListener(this));
        // The adapter starts with null data, and showExpress supplies the list later.
        adapter = new ExpressAdapter(this, null);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);

        // If the "indent_id" extra is missing, -1 is sent as the order id.
        HttpUtils.get("http://api.app.example/V1/profile/express/queryExpress",
                new RequestParams("indentId", getIntent().getLongExtra("indent_id", -1)), new ExpressQueryHandler(this));
    }

    /**
     * 回复未校验 code：没有物流记录时提示
     */
    final void showExpress(ExpressVOResponse response) {
        // A null at any level (the response, its result, or the list) ends in the toast and leaves
        // the list unchanged. A list that is present but empty still goes to the adapter.
        if (response == null || response.getResult() == null || response.getResult().getList() == null) {
            ToastUtils.showToast(ActivityCollector, "暂无物流信息");
            return;
        }
        adapter.changeData(response.getResult().getList());
    }
}
