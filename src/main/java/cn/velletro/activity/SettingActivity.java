/*
 * Shows the general settings screen: a title bar with only its first two parts visible and a title
 * from resources, plus five rows that each get their own click listener class built with this
 * activity. No state is kept here; what each row does lives in those listeners.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.setting_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE,View.GONE,View.GONE);
        titleBar.setBackListener(this);
        titleBar.setTitleContent(getResources().getString(R.string.general_set));

        findViewById(R.id.share_app).setOnClickListener(new SettingShareClickListener(this));
        findViewById(R.id.dafen).setOnClickListener(new SettingMarketClickListener(this));
        findViewById(R.id.check_update).setOnClickListener(new SettingClearCacheClickListener(this));
        findViewById(R.id.common_question).setOnClickListener(new SettingHelpClickListener(this));
        findViewById(R.id.falv).setOnClickListener(new SettingTermsClickListener(this));

    }
}
