/*
 * Lists societies in tabs and offers a drop-down menu from the title bar's right icon. onCreate
 * binds views, builds four fragments and then sets up the title bar, pager and indicator, picking
 * the starting tab from the "society_type" extra. The right icon's taps go to a listener class
 * given this activity; showPopupMenu builds a drop-down of three tab titles anchored under that
 * icon, with item taps handled by another listener class. onDestroy cancels every request pending
 * on the HTTP client.
 */
package cn.velletro.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.event.ItemHolder;
import cn.velletro.fragment.FansSocietyFragment;
import cn.velletro.fragment.SocietyListFragment;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SocietyListActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    CustomTitleBar titleBar;
    @Bind(R.id.indicator_society)
    TabPageIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    PopupWindow popupMenu;
    /**
     * Four entries including "我的团", while tabTitles below, used for the popup menu, has three.
     */
    static final String[] allTabTitles = new String[]{"官方团", "普通团", "粉丝团", "我的团"};
    private static final String[] tabTitles = new String[]{"官方团", "普通团", "粉丝团"};
    private ListView menuListView;
    private int societyType;
    /**
     * Order matters: positions 0 and 1 are list fragments for society_type 0 and 1, 2 is the fans
     * fragment, and 3 is a list fragment with no arguments.
     */
    List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_list);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);

        initFragments();
        initTitleBarAndPager();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        Bundle bundle0 = new Bundle();
        bundle0.putInt("society_type", 0);
        SocietyListFragment fragmentMan = new SocietyListFragment();
        fragmentMan.setArguments(bundle0);
        fragments.add(fragmentMan);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("society_type", 1);
        SocietyListFragment fragmentCommon = new SocietyListFragment();
        fragmentCommon.setArguments(bundle1);
        fragments.add(fragmentCommon);

        FansSocietyFragment fansSocietyFragment = new FansSocietyFragment();
        fragments.add(fansSocietyFragment);

        SocietyListFragment mySocietyFragment = new SocietyListFragment();
        fragments.add(mySocietyFragment);
    }

    private void initTitleBarAndPager() {
        titleBar.setTitleContent("社团列表");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setBackListener(this);
        titleBar.setRightImg(R.mipmap.ic_create_society_red);
        titleBar.setRightImgListener(new SocietyListClickListener(this));

        viewpager.setAdapter(new SocietyListPagerAdapter(this, getSupportFragmentManager()));
        indicator.setViewPager(viewpager);
        // Read after setViewPager so the indicator can move; values 2 and 3 both open tab 2 and
        // differ only in the ItemHolder posted, 0 or 1, and any other value leaves the pager on
        // its first page.
        societyType = getIntent().getIntExtra("society_type", 0);
        switch (societyType){
            case 0:
                indicator.setCurrentItem(0);
                break;
            case 1:
                indicator.setCurrentItem(1);
                break;
            case 2:
                indicator.setCurrentItem(2);
                // A plain post on the default EventBus, so only subscribers registered at this
                // moment receive it.
                EventBus.getDefault().post(new ItemHolder(0));
                break;
            case 3:
                indicator.setCurrentItem(2);
                EventBus.getDefault().post(new ItemHolder(1));
                break;
        }
    }

    /**
     * 创建群，粉丝群下拉菜单
     */
    final void showPopupMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_top_menu, null);
        menuListView = (ListView) view.findViewById(R.id.listview_menu);
        // Uses the three-title array, so the menu never lists "我的团".
        menuListView.setAdapter(new ArrayAdapter<String>(ActivityCollector, R.layout.text, R.id.textview, tabTitles));
        menuListView.setOnItemClickListener(new SocietyListItemClickListener(this));

        popupMenu = new PopupWindow(ActivityCollector);
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        popupMenu.setWidth(getResources().getDimensionPixelSize(R.dimen.mark_popupwindow_width));
        popupMenu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupMenu.setFocusable(true);
        popupMenu.setTouchable(true);
        popupMenu.setOutsideTouchable(false);
        popupMenu.setContentView(view);

        // Horizontal offset is create_menu_width minus the popup width; for example 150 px and 120
        // px give 30, shifting the popup 30 px right of the anchor's left edge.
        int dwidth = getResources().getDimensionPixelSize(R.dimen.create_menu_width) - getResources().getDimensionPixelSize(R.dimen.mark_popupwindow_width);
        popupMenu.showAsDropDown(titleBar.getRightView(), dwidth, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Acts on the client returned by HttpUtils.getClient(), so every request pending on that
        // client is cancelled, not only this screen's, and running ones may be interrupted.
        HttpUtils.getClient().cancelAllRequests(true);
    }
}
