/*
 * Lists user needs filtered by role and area, with pull-to-refresh and loading of further pages
 * when the list reaches its end. initViews builds the title bar, the role popup from
 * RoleSelectAdapter's names, the list and the refresh layout, and posts the first refresh. Every
 * load goes through loadNeeds, whose loading flag allows one request at a time. onScroll asks for
 * page + 1 with the current roleIndex and selectedArea while page is below pageSize.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.FindNeedAdapter;
import cn.velletro.adapter.RoleSelectAdapter;
import cn.velletro.bean.UserNeedVO;
import cn.velletro.util.AssetUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.SelectPopup;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 找需求：按角色和地区筛选需求，下拉刷新、滑到底加载下一页
 */
public class FindNeedActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {

    SwipeRefreshLayout swipeLayout;
    FindNeedAdapter adapter;
    List<UserNeedVO> userNeeds = new ArrayList<>();
    // 当前页，以及服务器给出的总页数
    int page = 1;
    /**
     * Starts at 1 like page, so onScroll asks for no further page while the count stays at 1.
     */
    int pageSize = 1;
    /**
     * True from the moment loadNeeds sends a request; while it is true, loadNeeds and onScroll do
     * nothing.
     */
    boolean loading;
    // 角色筛选：0 为全部
    String roleText;
    int roleIndex;
    TextView role;
    View roleBtn;
    // 地区筛选：省市区连在一起，空为全部
    String selectedArea = "";
    String province, city, county;
    TextView area;
    View areaBtn;
    private SelectPopup rolePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_need);
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_find_need);
        titleBar.setTitleContent("找需求");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        titleBar.setBackListener(new FindNeedCloseListener(this));
        titleBar.setDoneText("搜索");
        titleBar.setDoneListener(new FindNeedSearchListener(this));

        roleBtn = findViewById(R.id.layout_find_need_role);
        areaBtn = findViewById(R.id.layout_find_need_area);
        role = (TextView) findViewById(R.id.tv_find_need_role);
        area = (TextView) findViewById(R.id.tv_find_need_area);
        roleBtn.setOnClickListener(this);
        areaBtn.setOnClickListener(this);

        // 角色列表：Coser 在第 0 项，PopupItemClickForwarder 按位置换成角色代码
        RoleSelectAdapter roles = new RoleSelectAdapter(this);
        List<String> roleNames = new ArrayList<>();
        // Copies every adapter item into a list in adapter order, so a popup position matches an
        // adapter position.
        for (int i = 0; i < roles.getCount(); i++) {
            roleNames.add(roles.getItem(i));
        }
        rolePopup = new SelectPopup(this);
        rolePopup.setData(roleNames);
        rolePopup.setOnPopupItemClickListener(new FindNeedRolePickListener(this, rolePopup));
        rolePopup.setOnDismissListener(new FindNeedPopupDismissListener(this));

        adapter = new FindNeedAdapter(this, null);
        ListView listView = (ListView) findViewById(R.id.listview_find_need);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FindNeedItemClickListener(this));
        listView.setOnScrollListener(this);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_find_need);
        swipeLayout.setColorSchemeResources(R.color.sys_theme);
        swipeLayout.setOnRefreshListener(new FindNeedRefreshListener(this));
        swipeLayout.post(new FindNeedRefreshTask(this));
    }

    /**
     * 加载一页需求；正在加载时忽略
     */
    final void loadNeeds(int page, int roleIndex, String area) {
        // A second call while a request is outstanding is dropped here rather than queued, for
        // example when onScroll fires on several frames at the list end.
        if (loading) {
            return;
        }
        loading = true;
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("role", roleIndex);
        params.put("area", area);
        // Latitude and longitude come from preferences as strings, and "0" is sent when none is
        // stored.
        params.put("lat", PreferenceUtils.getStringSharedPerference(ActivityCollector, "lat", "0"));
        params.put("lng", PreferenceUtils.getStringSharedPerference(ActivityCollector, "lng", "0"));
        // The requested page number is handed to the callback, because this method does not change
        // the page field.
        HttpUtils.get("http://api.backend.example/V1/userNeed/getUserNeeds", params, new FindNeedPageCallback(this, page));
    }

    /**
     * 弹窗时调暗背景，1 为不透明
     */
    final void backgroundAlpha(float bgAlpha) {
        // Changing lp.alpha alone has no effect until the attributes are set back on the window.
        // For example, 0.5f dims the whole screen while the role popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_find_need_role:
                roleBtn.setSelected(true);
                // Passes the current role text so the popup can mark it; roleText starts out null.
                rolePopup.setSelected(roleText);
                rolePopup.showAsDropDown(roleBtn);
                backgroundAlpha(0.5f);
                break;
            case R.id.layout_find_need_area:
                // city.json is read from assets and parsed again on every tap of the area button.
                ArrayList<cn.qqtheme.framework.a.a.e> provinces = new ArrayList<>(JSON.parseArray(
                        AssetUtil.readText(this, "city.json"), cn.qqtheme.framework.a.a.e.class));
                cn.qqtheme.framework.a.a picker = new cn.qqtheme.framework.a.a(this, provinces);
                picker.setHideCounty(false);
                picker.setSelectedItem(province, city, county);
                picker.setOnAddressPickListener(new FindNeedAddressPickListener(this));
                picker.show();
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 20 rows, the first visible at 14 and 6 on screen, 14 + 6 = 20 is the list
        // end, so page 2 loads if page is 1 and pageSize is at least 2. An empty list also meets
        // the test, since 0 + 0 = 0.
        if (!loading && page < pageSize && firstVisibleItem + visibleItemCount == totalItemCount) {
            loadNeeds(page + 1, roleIndex, selectedArea);
        }
    }
}
