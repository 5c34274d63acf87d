/*
 * Shows the wishing star rule page under a title bar whose back control and whole bar both get
 * click listeners.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 许愿星规则说明页面
 */
public class WishingRuleActivity extends BaseActivity{
    private static final String TAG = "许愿星规则";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_wish);
        initViews();

    }


    private void initViews() {
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_wish);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        // The activity itself handles the back control, while a separate close listener built with
        // this activity is set on the entire title bar view two lines below.
        titleBar.setBackListener(this);
        titleBar.setTitleContent("许愿星规则");
        titleBar.setOnClickListener(new WishingRuleCloseListener(this));


    }


}
