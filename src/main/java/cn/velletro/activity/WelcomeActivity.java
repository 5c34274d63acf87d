/*
 * On launch, checks the first-launch preference. If it is already cleared, the activity opens
 * SplashActivity and finishes. Otherwise it clears the flag at once and shows four welcome images
 * in a ViewPager. The adapter gets a skip listener and the pager a page-change listener holding
 * the image list, both built with this activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.velletro.R;
import cn.velletro.adapter.WelcomePagerAdapter;
import cn.velletro.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次安装此应用时，显示的欢迎页面类
 */
public class WelcomeActivity extends BaseActivity{

    private ViewPager viewPager;
    int guidePageIndex;
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ActivityCollector.addActivity(this);
        // 如果不是第一次启动app，则直接启动Splash
        if (!PreferenceUtils.isFirst(ActivityCollector)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            // 设置第一次启动app标志
            PreferenceUtils.setBooleanSharedPerference(ActivityCollector, "isFirst", false);
            viewPager = (ViewPager) findViewById(R.id.view_pager);
            List<Integer> views = new ArrayList<>();
            views.add(R.mipmap.new_ic_welcome1);
            views.add(R.mipmap.new_ic_welcome2);
            views.add(R.mipmap.new_ic_welcome3);
            views.add(R.mipmap.new_ic_welcome4);
            WelcomePagerAdapter adapter = new WelcomePagerAdapter(views, this, new WelcomeSkipListener(this));
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this,views));
        }
    }
}
