/*
 * Lists withdrawal records page by page from the server. onCreate creates the list and adapter,
 * wires a pull-to-refresh listener and a scroll listener that both receive this activity, and then
 * requests page 1. All requests go through loadDepositLogs, which uses the loading flag to keep
 * only one request in flight. The request handler gets the page number it asked for.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.DepositLogAdapter;
import cn.velletro.bean.DepositLogsVO;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

//提现记录
public class CashRecordActivity extends BaseActivity {
    @Bind(R.id.title_bar_cash_record)
    CustomTitleBar titleBar;
    @Bind(R.id.swipe_cash_record)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.listview_cash_record)
    ListView mListView;

    /**
     * Created with a null list in initData, before any page has loaded.
     */
    DepositLogAdapter adapter;
    List<DepositLogsVO> depositLogs;

    boolean loading;
    /**
     * Paging state: page and totalPages both start at 1, matching the first request made from
     * onCreate.
     */
    int page=1;
    int totalPages=1;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_record);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        // Must run before initViews, otherwise setAdapter would receive a null adapter.
        initData();
        initViews();
        loadDepositLogs(1);
    }

    private void initData() {
        depositLogs=new ArrayList<>();
        adapter=new DepositLogAdapter(this,null);
    }

    final void loadDepositLogs(int what){
        // While loading is true, further calls are ignored, so a pull-to-refresh and a scroll load
        // cannot both send a request. The request asks for page what, which DepositLogsHandler
        // stores once it loads.
        if(!loading){
            loading=true;
            RequestParams params=new RequestParams("page",what);
            // The page number travels both as the "page" query parameter and to
            // DepositLogsHandler.
            HttpUtils.get("https://api.walletapp.example/V1/wallet/userWallet/depositLogs",params,new DepositLogsHandler(this,what));
        }
    }

    private void initViews() {
        titleBar.setTitleContent("提现记录");
        titleBar.setViewVisibility(0, 0, 8, 8);
        titleBar.setBackListener(new CashRecordCloseListener(this));

        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);
        // Pull-to-refresh and list scrolling each get a listener that holds this activity.
        mSwipeLayout.setOnRefreshListener(new CashRecordRefreshListener(this));
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(new RecordScrollListener(this));

    }
}
