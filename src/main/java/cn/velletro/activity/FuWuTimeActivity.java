/*
 * Lets the user pick up to seven service dates on a month calendar and, for the date in focus,
 * switch morning, afternoon and night slots on or off, then returns the picks as JSON. timeMap
 * holds one ServeTime per date key, and currentDate names the entry the three switches edit;
 * FuWuTimeDatePickListener receives this activity and handles date clicks. Each switch change
 * writes 1 or 0 into that entry, and a change that would leave all three at 0 is turned back on.
 * Save copies every timeMap value into selectedTimes, serialises the list with fastjson and
 * returns it under time_json.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.aigestudio.datepicker.views.DatePicker;
import cn.velletro.R;
import cn.velletro.bean.ServeTime;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuWuTimeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Limit passed to the calendar's setMaxPickCount.
     */
    private static final int maxPickCount = 7;

    TextView backButton;
    TextView saveButton;
    DatePicker calendar;
    LinearLayout timeLayout;
    Switch monSwitch;
    Switch aftSwitch;
    Switch nigSwitch;
    /**
     * Key into timeMap for the date the switches edit; it must have an entry there before any
     * switch changes, since each handler calls a method on timeMap.get(currentDate).
     */
    String currentDate;

    //记录用户选中的时段
    private List<ServeTime> selectedTimes = new ArrayList<>();
    //临时记录，每个时间点所对应的具体时间
    Map<String,ServeTime> timeMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwu_time);
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        backButton = (TextView) findViewById(R.id.time_title_back);
        saveButton = (TextView) findViewById(R.id.time_title_save);
        calendar = (DatePicker) findViewById(R.id.calendar);
        timeLayout = (LinearLayout) findViewById(R.id.lin_choosetime);
        monSwitch = (Switch) findViewById(R.id.swi_mon);
        aftSwitch = (Switch) findViewById(R.id.swi_aft);
        nigSwitch = (Switch) findViewById(R.id.swi_nig);

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March yields 2 and the +1 gives the 1-based 3 passed to
        // setDate.
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        calendar.setDate(year, month);
        calendar.setFestivalDisplay(true);
        calendar.setTodayDisplay(true);
        calendar.setHolidayDisplay(true);
        calendar.setDeferredDisplay(true);
        calendar.setMaxPickCount(maxPickCount);
        calendar.setOnDateClickListener(new FuWuTimeDatePickListener(this));

        //设置开关按钮的事件监听处理程序
        monSwitch.setOnCheckedChangeListener(this);
        aftSwitch.setOnCheckedChangeListener(this);
        nigSwitch.setOnCheckedChangeListener(this);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * 设置所有的时间点全部选中
     */
    final void selectAllTimes(){
        // Each setChecked that changes a switch fires onCheckedChanged, which writes 1 into the
        // current date's entry; a switch already on fires nothing.
        timeLayout.setVisibility(View.VISIBLE);
        monSwitch.setChecked(true);
        aftSwitch.setChecked(true);
        nigSwitch.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_title_back:
                finish();
                break;
            case R.id.time_title_save:
                // Gathers the per-date entries into selectedTimes before the emptiness check.
                collectSelectedTimes();
                // An empty result keeps the screen open with a toast asking for at least one date.
                if (selectedTimes.size() == 0) {
                    Toast.makeText(FuWuTimeActivity.this, "至少选择一个日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                // The caller reads this JSON array from extra time_json.
                String timeJson = JSON.toJSONString(selectedTimes);
                Log.e("返回的时间Json",timeJson);
                data.putExtra("time_json",timeJson);
                setResult(RESULT_OK, data);
                finish();
                break;
            default:

                break;
        }
    }

    private void collectSelectedTimes() {
        // Order follows HashMap iteration, so the returned dates are not sorted.
        for (ServeTime time:timeMap.values()){
            selectedTimes.add(time);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("onCheckedChanged","isChecked："+isChecked);
        switch (buttonView.getId()) {
            case R.id.swi_mon:
                // isChecked maps to 1 or 0 in the entry for currentDate. If that leaves all three
                // slots at 0, the switch is set back on; that setChecked re-enters this method
                // with isChecked true, and the explicit setMoring(1) keeps the value at 1 either
                // way.
                timeMap.get(currentDate).setMoring(isChecked?1:0);
                if (noTimeSelected()){
                    monSwitch.setChecked(true);
                    timeMap.get(currentDate).setMoring(1);
                    ToastUtils.showToast(ActivityCollector,"至少选择一个时间");
                }
                break;
            case R.id.swi_aft:
                // Same rule for the afternoon slot: the last active slot cannot be switched off.
                timeMap.get(currentDate).setAfternoon(isChecked?1:0);
                if (noTimeSelected()){
                    aftSwitch.setChecked(true);
                    timeMap.get(currentDate).setAfternoon(1);
                    ToastUtils.showToast(ActivityCollector,"至少选择一个时间");
                }
                break;
            case R.id.swi_nig:
                // Same rule for the night slot.
                timeMap.get(currentDate).setNight(isChecked?1:0);
                if (noTimeSelected()){
                    nigSwitch.setChecked(true);
                    timeMap.get(currentDate).setNight(1);
                    ToastUtils.showToast(ActivityCollector,"至少选择一个时间");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测是否没有选择任何时间
     */
    private boolean noTimeSelected() {
        // Reads the three flags of the current date; morning 0, afternoon 0 and night 0 return
        // true, and any 1 returns false.
        int mon = timeMap.get(currentDate).getMoring();
        int aft = timeMap.get(currentDate).getAfternoon();
        int nig = timeMap.get(currentDate).getNight();
        return mon==0&&aft==0&&nig==0;
    }

}
