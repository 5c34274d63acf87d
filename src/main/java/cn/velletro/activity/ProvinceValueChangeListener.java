/*
 * Refills the city picker with the cities of the newly picked province, which it looks up by
 * province name in cityMap.
 */
package cn.velletro.activity;

import android.widget.NumberPicker;

import cn.velletro.util.Logger;

class ProvinceValueChangeListener implements NumberPicker.OnValueChangeListener {

    final SelectProvinceCityActivity activity;

    ProvinceValueChangeListener(SelectProvinceCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Logger.e("newVal=" + newVal);

        //根据省份选择的不同，显示城市
        Logger.e(activity.provincePicker.getValue());
        Logger.e(activity.provinceNames[newVal]);
        activity.cityPicker.setMinValue(0);
        // The order depends on list size. When the list shrinks, the max value is lowered before
        // the shorter array is set. When it grows, the longer array is set before the max is
        // raised. This way the picker's range never runs past the length of its displayed array.
        if (activity.cityMap.get(activity.provinceNames[oldVal]).length > activity.cityMap.get(activity.provinceNames[newVal]).length) {
            activity.cityPicker.setMaxValue(activity.cityMap.get(activity.provinceNames[newVal]).length - 1);
            activity.cityPicker.setDisplayedValues(activity.cityMap.get(activity.provinceNames[newVal]));
        } else {
            activity.cityPicker.setDisplayedValues(activity.cityMap.get(activity.provinceNames[newVal]));
            activity.cityPicker.setMaxValue(activity.cityMap.get(activity.provinceNames[newVal]).length - 1);
        }
    }
}
