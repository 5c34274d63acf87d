/*
 * Shows income and expense records as two pages of a ViewPager, with a radio group above it as
 * tabs. Fragments are built first: IncomeFragment at index 0 and ExpenseFragment at index 1. The
 * views are then set up with a checked-change listener and a page-change listener, both given this
 * activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.fragment.ExpenseFragment;
import cn.velletro.fragment.IncomeFragment;
import cn.velletro.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

//收支明细
public class CashDetailActivity extends BaseActivity {
    @Bind(R.id.title_bar_cash_detail)
    CustomTitleBar titleBar;
    @Bind(R.id.rg_cash_detail)
    RadioGroup detailGroup;
    @Bind(R.id.rb_income)
    RadioButton incomeBtn;
    @Bind(R.id.rb_expense)
    RadioButton expenseBtn;
    @Bind(R.id.viewpager_cash_detail)
    ViewPager viewPager;

    List<Fragment> fragments;
    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_detail);

        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        // Fills fragments before initViews creates the pager adapter with a reference to this
        // activity.
        initFragments();
        initViews();
    }

    private void initFragments() {
        fragments=new ArrayList<>();
        fragments.add(new IncomeFragment());
        fragments.add(new ExpenseFragment());
    }

    private void initViews() {
        titleBar.setTitleContent("收支明细");
        titleBar.setViewVisibility(0,0,8,8);
        titleBar.setBackListener(new CashDetailCloseListener(this));

        // The income button is checked before the group's listener is attached, so this first
        // selection does not reach CashDetailCheckedListener.
        incomeBtn.setChecked(true);
        detailGroup.setOnCheckedChangeListener(new CashDetailCheckedListener(this));
        viewPager.setAdapter(new CashDetailPagerAdapter(this,getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new CashDetailPageChangeListener(this));
    }
}
