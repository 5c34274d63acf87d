/*
 * Shows a pull-to-refresh list of activity tickets for the current city, topped by an ad banner
 * that turns by itself. onCreateView builds the adapter and views, then requests ticket page 1 and
 * the ad list. Responses go to handler objects that are given this fragment, as are the refresh,
 * scroll, item-click and buy-button listeners. The city starts as 杭州 and changes through
 * RouteLocation events, which the fragment receives from the EventBus between onCreate and
 * onDestroy.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.TicketAdapter;
import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.bean.FocusAdInfoEntity;
import cn.velletro.event.RouteLocation;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoFragment extends Fragment {

    private View rootView;
    private ListView mListView;
    private String city = "杭州";

    List<ActivityTicketVO> tickets;

    TicketAdapter adapter;


    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;
    ConvenientBanner adBanner;
    List<FocusAdInfoEntity> ads;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    final void loadData(int _page){
        // Only one request runs at a time. While isLoadingMore is true, any call returns without
        // sending, including a reload after a city change. The flag has to be reset before another
        // page can load.
        if(isLoadingMore) return;
        isLoadingMore = true;
        RequestParams params =  new RequestParams();
        // Maps the city to the request value. A null or empty city sends 杭州, 全国 sends an empty
        // string, and any other name such as 杭州 is sent unchanged.
        params.put("city",
                TextUtils.isEmpty(city)?"杭州":TextUtils.equals("全国",city)?"":city);
        params.put("page",_page);
        HttpUtils.get("http://api.service.example/V1/activity/activityTicket/queryAllTicket", params, new ActivityTicketListResponseHandler(this,_page));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listview, container, false);
        initData();
        initView();
        loadData(1);
        loadAds();
        return rootView;
    }

    private void initData() {
        tickets = new ArrayList<>();
        adapter =  new TicketAdapter(tickets,getActivity());
        adapter.setOnBuyButtonClickListener(new ActivityInfoAdapterListener(this));
    }

    /**
     * 加载活动信息首页广告
     */
    private void loadAds() {
        // Sends no query parameters. It runs once for each onCreateView, right after the first
        // ticket request.
        HttpUtils.get("http://api.service.example/V1/focus", null, new ActivityAdsResponseHandler(this));
    }

    private void initView() {
        adBanner = new ConvenientBanner(getActivity());
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.getScreenWidth(getActivity()) * 0.5f));
        adBanner.setLayoutParams(params);
        // Pages turn every 3000 ms. The indicator uses the normal and focused icons and sits
        // aligned to the right.
        adBanner.startTurning(3000)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.id_swipe_ly);
        swipeRefreshLayout.setColorSchemeResources(R.color.sys_theme);
        swipeRefreshLayout.setOnRefreshListener(new ActivityInfoRefreshListener(this));
        mListView = (ListView) rootView.findViewById(R.id.id_fragment_listview);
        // The banner becomes list row 0, so a clicked position is one higher than its index in
        // tickets. It is added before setAdapter, which older ListView versions require.
        mListView.addHeaderView(adBanner);
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(new ActivityInfoScrollListener(this));
        mListView.setOnItemClickListener(new ActivityInfoItemClickListener(this));
    }

    // 所在城市改变
    public void onEventMainThread(final RouteLocation loc) {
        String nameNew = loc.getLoc();
        // An unchanged city skips the reload. A new city reloads page 1, but only if no other load
        // is in flight.
        if(nameNew.equals(city)) return;
        city = nameNew;
        // 调接口更新列表
        loadData(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
