/*
 * Hosts a two-tab screen: a RadioGroup of tabs and a ViewPager whose pages are an
 * ActivityInfoFragment and an ActivityTicketFragment. A header holds a city label, a city button
 * and an add button. The fragment listens on the default EventBus between onCreate and onDestroy,
 * and RouteLocation events change the shown city. onCreateView fills the page list before it
 * builds the views, and every click, tab and page listener is given this fragment.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.event.RouteLocation;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragment extends Fragment {

    private View rootView;

    private RadioGroup activeGroup;

    RadioButton activeBtn;

    RadioButton fuliBtn;

    // ViewPager
    ViewPager viewPager;

    // 城市 切换
    ViewGroup cityBtn;

    // 添加
    ImageView addBtn;

    // Data
    List<Fragment> fragments;

    // 默认城市
    private String city = "杭州";

    // View
    private TextView cityTV;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_active, container, false);

        // 数据初始化
        initData();

        initView();
        return rootView;
    }

    private void initData() {
        // The order fixes page positions: index 0 is the info list and index 1 is the ticket list.
        // The list is filled before initView sets the pager adapter, which receives this fragment.
        fragments = new ArrayList<>();
        fragments.add(new ActivityInfoFragment());
        fragments.add(new ActivityTicketFragment());
    }

    private void initView() {

        activeGroup = (RadioGroup) rootView.findViewById(R.id.rg_manzhan);

        activeBtn = (RadioButton) rootView.findViewById(R.id.rb_manzhan);
        fuliBtn = (RadioButton) rootView.findViewById(R.id.rb_fuli);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        cityBtn = (ViewGroup) rootView.findViewById(R.id.location);
        cityTV = (TextView) rootView.findViewById(R.id.loc);
        addBtn = (ImageView) rootView.findViewById(R.id.add_activity);

        // A null or empty city shows 全国 instead. For example, the default 杭州 is shown as is, while
        // an empty string shows 全国.
        cityTV.setText(TextUtils.isEmpty(city)?"全国":city);

        // 选择城市
        cityBtn.setOnClickListener(new ActiveFragmentClickListener(this));

        // The first tab is checked before the checked-change listener is attached, so that
        // listener is not called for this starting state.
        activeBtn.setChecked(true);

        activeGroup.setOnCheckedChangeListener(new TabCheckListener(this));

        viewPager.setAdapter(new ActiveFragmentPagerAdapter(this, getActivity().getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ActiveFragmentPageChangeListener(this));

        addBtn.setOnClickListener(new ActiveAddClickListener(this));
    }

    // 城市变化时更新显示
    public void onEventMainThread(final RouteLocation loc) {
        String nameNew = loc.getLoc();
        // TextUtils.equals counts two nulls as equal, so a repeated or unchanged location leaves
        // the label as it is. A new name is shown with the same 全国 fallback as in initView.
        if(TextUtils.equals(city,nameNew)) return;
        city = nameNew;
        cityTV.setText(TextUtils.isEmpty(city)?"全国":city);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so the bus stops delivering events to
        // this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
