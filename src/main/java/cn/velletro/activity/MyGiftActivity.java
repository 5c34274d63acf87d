/*
 * Two-page screen of gifts and lottery entries, switched by a pair of radio buttons or by swiping
 * the ViewPager. initFragments must run before setupViews, since the pager adapter built there
 * works from the activity's fragment list. The back, radio-group, adapter and page-change listener
 * classes are each handed this activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.fragment.MyGiftFragment;
import cn.velletro.fragment.MyLotteryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼品
 */
public class MyGiftActivity extends BaseActivity {
    @Bind(R.id.iv_back) ImageView backBtn;
    @Bind(R.id.rg_my_gift) RadioGroup giftGroup;
    @Bind(R.id.rb_gift) RadioButton giftRadio;
    @Bind(R.id.rb_lottery) RadioButton lotteryRadio;
    @Bind(R.id.viewpager_my_gift) ViewPager viewPager;
    List<Fragment> fragments;
    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initFragments();
        setupViews();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // Index 0 is the gift page and index 1 the lottery page; giftRadio, checked by default,
        // stands for page 0.
        fragments.add(new MyGiftFragment());// 我的礼品
        fragments.add(new MyLotteryFragment());// 我的抽奖
    }

    private void setupViews() {
        // Checked before the listener is attached, so this initial selection does not reach
        // MyGiftCheckedChangeListener.
        giftRadio.setChecked(true);
        backBtn.setOnClickListener(new MyGiftFinishListener(this));
        giftGroup.setOnCheckedChangeListener(new MyGiftCheckedChangeListener(this));
        viewPager.setAdapter(new MyGiftPagerAdapter(this,getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MyGiftPageChangeListener(this));
    }
}
