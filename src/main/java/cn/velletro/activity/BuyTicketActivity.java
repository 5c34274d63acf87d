/*
 * Ticket detail screen. It requests the ticket for the "id" extra and the first page of comments
 * at the same time. BuyTicketDetailHandler feeds showTicket, and BuyTicketEvaluateHandler feeds
 * the comment list. The isRequesting flag blocks a new comment request while one is pending.
 * Stopping the scroll on the last row asks for page + 1. The buy button opens
 * BuyTicketDetailActivity with the same id.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.EvaluateAdapter;
import cn.velletro.adapter.GridImageAdapter;
import cn.velletro.bean.ActivityEvaluateVO;
import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.bean.response.ActivityTicketDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 戏票详情：图片、信息和评价，"立即购票"进入购票订单
 */
public class BuyTicketActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {

    List<String> imgUrls = new ArrayList<>();
    List<ActivityEvaluateVO> comments = new ArrayList<>();
    EvaluateAdapter commentAdapter;
    /**
     * onScrollStateChanged requests page + 1; this class only reads the value.
     */
    int page = 1;
    /**
     * Set to true when a comment request starts; while it is true, loadEvaluates and the scroll
     * check do nothing.
     */
    boolean isRequesting;
    private long ticketId;
    private GridView imageGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket);
        ActivityCollector.addActivity(this);
        // Is -1 when the extra is missing, and both requests are still sent with that value.
        ticketId = getIntent().getLongExtra("id", -1);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_buy_ticket);
        titleBar.setTitleContent("戏票详情");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new BuyTicketCloseListener(this));

        imageGrid = (GridView) findViewById(R.id.gridview_buy_ticket_images);
        imageGrid.setOnItemClickListener(new BuyTicketImageClickListener(this));
        commentAdapter = new EvaluateAdapter(this, comments);
        ListView commentList = (ListView) findViewById(R.id.listview_buy_ticket_evaluate);
        commentList.setAdapter(commentAdapter);
        commentList.setOnScrollListener(this);
        findViewById(R.id.btn_buy_ticket).setOnClickListener(this);

        HttpUtils.get("http://api.ticketshop.example/V1/activity/activityTicket/queryTicketById",
                new RequestParams("activityId", ticketId), new BuyTicketDetailHandler(this));
        // Comments start at page 1, in parallel with the detail request.
        loadEvaluates(1);
    }

    /**
     * 加载一页评价；请求中时忽略
     */
    private void loadEvaluates(int page) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        RequestParams params = new RequestParams();
        params.put("activityId", ticketId);
        params.put("page", page);
        HttpUtils.get("http://api.ticketshop.example/V1/activity/activityEvaluate", params,
                new BuyTicketEvaluateHandler(this, page));
    }

    /**
     * 错误回复也会解析到这里，此时 response 或其中的门票为空，页面保持不变
     */
    final void showTicket(ActivityTicketDetailResponse response) {
        if (response == null || response.getActivityTicket() == null) {
            return;
        }
        ActivityTicketVO ticket = response.getActivityTicket();
        // A missing URL list keeps the current list, which starts empty, so the adapter never gets
        // null.
        if (ticket.getTicketImgUrls() != null) {
            imgUrls = ticket.getTicketImgUrls();
        }
        imageGrid.setAdapter(new GridImageAdapter(this, imgUrls, imageGrid));
        ((TextView) findViewById(R.id.tv_buy_ticket_name)).setText(ticket.getTicketName());
        ((TextView) findViewById(R.id.tv_buy_ticket_address)).setText("地点：" + ticket.getAddress());
        ((TextView) findViewById(R.id.tv_buy_ticket_date)).setText("时间：" + ticket.getsDate());
        ((TextView) findViewById(R.id.tv_buy_ticket_price)).setText(getString(R.string.price_with_unit,
                DateFormatUtils.formatDouble(response.getPreSale()), "张"));
        // An isOut value of 1 marks the ticket as sold out. The button is relabelled and disabled
        // so that onClick can no longer open the order page.
        if (ticket.getIsOut() == 1) {
            TextView buyBtn = (TextView) findViewById(R.id.btn_buy_ticket);
            buyBtn.setText("已售完");
            buyBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, BuyTicketDetailActivity.class);
        intent.putExtra("id", ticketId);
        startActivity(intent);
    }

    /**
     * 用户把列表滑到底停下时加载下一页
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires once scrolling stops with the final row visible. For example, with 10 rows, a last
        // visible position of 9 equals count - 1, so page 2 is requested when page is 1.
        if (scrollState == SCROLL_STATE_IDLE && !isRequesting && view.getLastVisiblePosition() == view.getCount() - 1) {
            loadEvaluates(page + 1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
