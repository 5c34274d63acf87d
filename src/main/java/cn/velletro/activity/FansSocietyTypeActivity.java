/*
 * Lets the user pick a fans-society type, idol (2) or drama (3), before going on to create it. The
 * check listener and the next-button listener both receive this activity, where societyType holds
 * the current choice.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 选择粉丝团类型（偶像 2 / 剧目 3），下一步去创建
 */
public class FansSocietyTypeActivity extends BaseActivity {
    int societyType = 2;// 与默认选中的偶像一致

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_society_type);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_fans_society_type);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("创建粉丝团");
        titleBar.setBackListener(this);
        RadioGroup typeGroup = (RadioGroup) findViewById(R.id.rg_fans_society_type);
        typeGroup.setOnCheckedChangeListener(new FansSocietyTypeCheckListener(this));
        // The listener is attached before this call, so if this call changes the checked button
        // the listener runs for it too.
        typeGroup.check(R.id.rb_idol);
        findViewById(R.id.btn_next).setOnClickListener(new FansSocietyNextListener(this));
    }
}
