/*
 * Shows what a user liked as two tabs, services and works, each a fragment given the same userId,
 * lng and lat from the intent. initFragments reads the extras and builds both fragments before
 * setupViews attaches the pager adapter and the indicator. The titles array and the fragment list
 * share index order: 0 is services, 1 is works.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.fragment.LikeArticleFragment;
import cn.velletro.fragment.LikeServeFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的
 * 包括服务和作品
 */
public class MyLikeActivity extends BaseActivity {
    @Bind(R.id.title_bar_my_like) CustomTitleBar titleBar;
    @Bind(R.id.indicator_my_like) TabPageIndicator indicator;
    @Bind(R.id.viewpager_my_like) ViewPager viewPager;
    final String[] titles = {"服务","作品"};
    List<Fragment> fragments;
    private long userId;// 用户id
    private String lng;// 经度
    private String lat;// 纬度
    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_like);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initFragments();
        setupViews();
    }

    private void initFragments() {
        // Gives -1 when the intent has no userId, and that value is passed on unchanged.
        userId = getIntent().getLongExtra("userId",-1);// 获取用户id
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        //把服务列表作品列表添加到集合
        fragments = new ArrayList<>();
        // One Bundle instance becomes the arguments of both fragments, so they receive identical
        // values.
        Bundle bundle = new Bundle();
        bundle.putLong("userId",userId);
        bundle.putString("lng",lng);
        bundle.putString("lat",lat);
        LikeServeFragment likeServeFragment = new LikeServeFragment();
        likeServeFragment.setArguments(bundle);
        LikeArticleFragment likeArticleFragment = new LikeArticleFragment();
        likeArticleFragment.setArguments(bundle);
        // Added in the same order as titles: services first, then works.
        fragments.add(likeServeFragment);
        fragments.add(likeArticleFragment);
    }

    private void setupViews() {
        titleBar.setTitleContent("我喜欢的");
        titleBar.setViewVisibility(0, 0, View.GONE, View.GONE);
        titleBar.setBackListener(new MyLikeFinishListener(this));

        viewPager.setAdapter(new MyLikePagerAdapter(this,getSupportFragmentManager()));
        // Must follow setAdapter, because the indicator builds its tabs from the pager's adapter.
        indicator.setViewPager(viewPager);
    }

}
