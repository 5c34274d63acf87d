package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.RoleSelectAdapter;
import cn.velletro.view.CustomTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择角色，返回 "result"（角色名）和 "position"（角色代码）
 */
public class SelectRoleActivity extends BaseActivity {
    RoleSelectAdapter roleAdapter;
    Map<String, Integer> roleCodes = new HashMap<String, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_type);
        roleAdapter = new RoleSelectAdapter(this);
        // Role codes follow the list from Coser = 1; code 5 (视频) is no role here, so 摄影师 and
        // the roles after it are one higher than their place (摄影师 6, 绘师 9, 新人 21).
        for (int i = 0; i < roleAdapter.getCount(); i++) {
            roleCodes.put(roleAdapter.getItem(i), i < 4 ? i + 1 : i + 2);
        }

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.fragment_tasktype_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("选择角色");
        titleBar.setBackListener(new SelectRoleCloseListener(this));
        ListView listView = (ListView) findViewById(R.id.lv_tasktype);
        listView.setAdapter(roleAdapter);
        listView.setOnItemClickListener(new RoleItemClickListener2(this));
    }
}
