/*
 * Shows the level-rule page by reusing the wish-rule layout, retitled 等级规则, with a back listener
 * that receives this activity.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 等级规则说明页面
 */
public class LevelRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_wish);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_wish);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("等级规则");
        titleBar.setBackListener(new LevelRuleBackListener(this));
    }
}
