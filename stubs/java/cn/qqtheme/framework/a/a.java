// Stand-in for AndroidPicker's obfuscated AddressPicker (not served): a dialog of three wheels (province, city, county) over the given data.
package cn.qqtheme.framework.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class a {

    /** OnAddressPickListener. */
    public interface d {
        void onAddressPicked(String province, String city, String county);
    }

    /** An area: a county, and the base of city and province (fastjson bean). */
    public static class c {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    /** City. */
    public static class b extends c {
        private List<c> counties = new ArrayList<>();

        public List<c> getCounties() {
            return counties;
        }

        public void setCounties(List<c> counties) {
            this.counties = counties;
        }
    }

    /** Province. */
    public static class e extends c {
        private List<b> cities = new ArrayList<>();

        public List<b> getCities() {
            return cities;
        }

        public void setCities(List<b> cities) {
            this.cities = cities;
        }
    }

    private final Activity activity;
    private final List<e> provinces;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private d listener;

    public a(Activity activity, ArrayList<e> provinces) {
        this.activity = activity;
        this.provinces = provinces;
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        fill(provinceWheel, provinces, 0);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, cities(), 0);
                fill(countyWheel, counties(), 0);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(countyWheel, counties(), 0);
            }
        });
        fill(cityWheel, cities(), 0);
        fill(countyWheel, counties(), 0);
    }

    public void setHideCounty(boolean hide) {
        countyWheel.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setSelectedItem(String province, String city, String county) {
        fill(provinceWheel, provinces, indexOf(provinces, province));
        fill(cityWheel, cities(), indexOf(cities(), city));
        fill(countyWheel, counties(), indexOf(counties(), county));
    }

    public void setOnAddressPickListener(d listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // This stub shows a plain AlertDialog with three NumberPickers and its own buttons, while
        // the library's address picker opens as a popup at the bottom of the screen with its own
        // wheel views and a button bar at the top.
        new AlertDialog.Builder(activity).setView(wheels).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            boolean hideCounty = countyWheel.getVisibility() != View.VISIBLE;
                            listener.onAddressPicked(nameAt(provinces, provinceWheel), nameAt(cities(), cityWheel),
                                    hideCounty ? "" : nameAt(counties(), countyWheel));
                        }
                    }
                }).show();
    }

    private List<b> cities() {
        return provinces.isEmpty() ? new ArrayList<b>() : provinces.get(provinceWheel.getValue()).getCities();
    }

    private List<c> counties() {
        List<b> cities = cities();
        return cities.isEmpty() ? new ArrayList<c>() : cities.get(cityWheel.getValue()).getCounties();
    }

    private static String nameAt(List<? extends c> areas, NumberPicker wheel) {
        return areas.isEmpty() ? "" : areas.get(wheel.getValue()).getAreaName();
    }

    private static int indexOf(List<? extends c> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            // "浙江" finds "浙江省"
            if (name != null && !name.isEmpty() && areas.get(i).getAreaName().startsWith(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(NumberPicker wheel, List<? extends c> areas, int selected) {
        String[] names = new String[Math.max(areas.size(), 1)];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
    }
}
