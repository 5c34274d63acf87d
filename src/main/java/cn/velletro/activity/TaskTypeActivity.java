/*
 * Shows a list of task types for the user to choose from. onCreate fills typeMap, which maps each
 * Chinese type label to a numeric code. Only then does initViews set up the title bar, the
 * TaskTypeAdapter list, the TaskTypeSelectListener and the TaskTypeBackListener, so the map is
 * complete before any item can be tapped.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.TaskTypeAdapter;
import cn.velletro.view.CustomTitleBar;

import java.util.HashMap;

public class TaskTypeActivity extends BaseActivity {
    private CustomTitleBar titleBar;
    private ListView listView;
    TaskTypeAdapter typeAdapter;
    /**
     * Holds eighteen labels, each with a distinct code from 0 to 17, and "其他" is the only label
     * mapped to 0. The field is package-private, so listeners in the same package can reach it.
     */
    HashMap<String,Integer>typeMap=new HashMap<String,Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_type);
        typeMap.put("定制",1);
        typeMap.put("二手",2);
        typeMap.put("周边(其他)", 3);
        typeMap.put("代练(其他)", 4);
        typeMap.put("后期", 5);
        typeMap.put("绘画", 6);
        typeMap.put("摄影", 7);
        typeMap.put("影棚(其他)", 8);
        typeMap.put("演出", 9);
        typeMap.put("配音(其他)", 10);
        typeMap.put("主持", 11);
        typeMap.put("授课(其他)", 12);
        typeMap.put("设计", 13);
        typeMap.put("跑腿(其他)", 14);
        typeMap.put("妆娘", 15);
        typeMap.put("文案", 16);
        typeMap.put("出租", 17);
        typeMap.put("其他", 0);
        initViews();

    }

    private void initViews() {
        typeAdapter = new TaskTypeAdapter(this);
        listView = (ListView) findViewById(R.id.lv_tasktype);
        titleBar = (CustomTitleBar) findViewById(R.id.fragment_tasktype_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("选择类型");
        titleBar.setBackListener(new TaskTypeBackListener(this));
        listView.setAdapter(typeAdapter);
        listView.setOnItemClickListener(new TaskTypeSelectListener(this));
    }


}
