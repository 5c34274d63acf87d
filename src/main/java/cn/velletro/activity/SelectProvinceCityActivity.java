/*
 * Lets the user pick a province and a city from assets/city.json in a dialog with two
 * NumberPickers, and returns both names to the caller. onCreate parses the file into provinceNames
 * and cityMap, preselects both pickers from the intent, and shows the dialog. The activity has no
 * layout of its own. ProvinceValueChangeListener is given this activity for province changes. The
 * positive button sets the result, and dismissal finishes the activity.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.velletro.util.AssetUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择省份和城市（assets/city.json），返回 "province" 和 "city"
 */
public class SelectProvinceCityActivity extends BaseActivity implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {
    /**
     * Its value is an index into provinceNames.
     */
    NumberPicker provincePicker;
    /**
     * Its value is an index into the city array of the province currently selected.
     */
    NumberPicker cityPicker;
    String[] provinceNames;
    /**
     * The key is the province name and the value is its city names in file order. A repeated
     * province name keeps only the cities of the last entry with that name.
     */
    Map<String, String[]> cityMap = new HashMap<String, String[]>();

    /**
     * province and city preselect the pickers; null or unknown names start at the first entry.
     */
    public static void startSelectProvinceCityActivity(Activity activity, String province, String city, int requestCode) {
        Intent intent = new Intent(activity, SelectProvinceCityActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file is read as a JSON array of provinces, each with an "areaName" and a "cities"
        // array whose entries also have an "areaName".
        JSONArray provinces = JSON.parseArray(AssetUtil.readText(this, "city.json"));
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            JSONArray cities = province.getJSONArray("cities");
            String[] cityNames = new String[cities.size()];
            for (int j = 0; j < cityNames.length; j++) {
                cityNames[j] = cities.getJSONObject(j).getString("areaName");
            }
            provinceNames[i] = province.getString("areaName");
            cityMap.put(provinceNames[i], cityNames);
        }

        provincePicker = new NumberPicker(this);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(provinceNames.length - 1);
        provincePicker.setDisplayedValues(provinceNames);
        // indexOf returns -1 for a null or unknown name, and Math.max turns that into 0. A match,
        // such as the third name in the file, gives index 2.
        provincePicker.setValue(Math.max(0, Arrays.asList(provinceNames).indexOf(getIntent().getStringExtra("province"))));
        // The city list is taken from the province that was just preselected, so the two pickers
        // start out consistent.
        String[] cityNames = cityMap.get(provinceNames[provincePicker.getValue()]);
        cityPicker = new NumberPicker(this);
        cityPicker.setMinValue(0);
        // The displayed values are set before the max value on this fresh picker, and the max is
        // then the last index of that array.
        cityPicker.setDisplayedValues(cityNames);
        cityPicker.setMaxValue(cityNames.length - 1);
        cityPicker.setValue(Math.max(0, Arrays.asList(cityNames).indexOf(getIntent().getStringExtra("city"))));
        // Only the province picker has a listener; changing the city needs nothing else.
        provincePicker.setOnValueChangedListener(new ProvinceValueChangeListener(this));

        LinearLayout pickers = new LinearLayout(this);
        // Both pickers get weight 1 with zero width, so each takes half the row.
        pickers.addView(provincePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(cityPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择地区")
                .setView(pickers)
                .setPositiveButton("确定", this)
                .setNegativeButton("取消", null)
                .create();
        // The confirm button, the cancel button and a back press all dismiss the dialog, so
        // onDismiss runs on every path out.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The city is looked up in the list of the province shown now, by the city picker's index.
        String province = provinceNames[provincePicker.getValue()];
        Intent intent = new Intent();
        intent.putExtra("province", province);
        intent.putExtra("city", cityMap.get(province)[cityPicker.getValue()]);
        // Only the positive button sets a result; cancelling leaves the default RESULT_CANCELED.
        setResult(RESULT_OK, intent);
    }

    /**
     * The screen only hosts the dialog, so it ends with it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The positive button's onClick runs before dismissal, so the result is already set when
        // the activity finishes.
        finish();
    }
}
