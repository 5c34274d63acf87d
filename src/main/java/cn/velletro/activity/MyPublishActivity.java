/*
 * Shows the works and services a user has published as two swipeable tabs. Both fragments receive
 * the same arguments Bundle, which carries the userId from the intent. tabTitles and the fragments
 * list are matched by index, and MyPublishPagerAdapter is given this activity. The title bar's
 * back action goes through MyPublishFinishListener.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velletro.R;
import cn.velletro.fragment.ArticleFragment;
import cn.velletro.fragment.ServeFragment;
import cn.velletro.view.CustomTitleBar;

import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品：作品和服务两页（与我喜欢的同一布局）
 */
public class MyPublishActivity extends BaseActivity {
    /**
     * The tab order must match the fragment order.
     */
    final String[] tabTitles = {"作品", "服务"};
    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_like);
        ActivityCollector.addActivity(this);

        // Both fragments read "userId" from the same arguments; -1 when the profile was not loaded.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", getIntent().getLongExtra("userId", -1));
        // Both fragments are given this one Bundle object, not two separate copies.
        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);
        ServeFragment serveFragment = new ServeFragment();
        serveFragment.setArguments(bundle);
        fragments = new ArrayList<Fragment>();
        fragments.add(articleFragment);
        fragments.add(serveFragment);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_my_like);
        titleBar.setTitleContent("我的作品");
        // 0 is the value of View.VISIBLE, so the first two title bar views are shown, as on the
        // other screens.
        titleBar.setViewVisibility(0, 0, View.GONE, View.GONE);
        titleBar.setBackListener(new MyPublishFinishListener(this));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_my_like);
        // No offscreen page limit is set, so the pager keeps its default.
        viewPager.setAdapter(new MyPublishPagerAdapter(this, getSupportFragmentManager()));
        ((TabPageIndicator) findViewById(R.id.indicator_my_like)).setViewPager(viewPager);
    }
}
