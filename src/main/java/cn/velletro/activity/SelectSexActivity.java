/*
 * Shows a two-row list and returns the tapped row's position as the "result" extra with RESULT_OK,
 * then closes. onCreate builds the rows from two string resources in a fixed order, and
 * onItemClick turns the tapped position straight into the result, so the row order is the code the
 * caller reads.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 选择性别，返回 "result"：0 女，1 男
 */
public class SelectSexActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_type);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.fragment_tasktype_title);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("选择性别");
        titleBar.setBackListener(this);

        // The row position is the result, so the order must stay girl (0), man (1).
        String[] sexes = {getString(R.string.girl), getString(R.string.man)};
        ListView listView = (ListView) findViewById(R.id.lv_tasktype);
        // The platform single-text row layout needs no adapter of its own; with two items,
        // position can only be 0 or 1.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sexes));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The result is set before finish so the caller's onActivityResult receives it.
        setResult(RESULT_OK, new Intent().putExtra("result", position));
        finish();
    }
}
