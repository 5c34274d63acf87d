/*
 * Receives the picked province, city and county and stores each unchanged on PublishNeedActivity.
 * It then shows them in their labels with every 省, 市, or 区 and 县 removed, so only the displayed
 * text is shortened.
 */
package cn.velletro.activity;

class NeedAddressPickerListener implements cn.qqtheme.framework.a.a.d {
    final PublishNeedActivity activity;

    NeedAddressPickerListener(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(String province, String city, String county) {
        activity.province = province;
        activity.city = city;
        activity.district = county;
        activity.provinceTV.setText(activity.province.replace("省", ""));
        activity.cityTV.setText(activity.city.replace("市", ""));
        activity.districtTV.setText(activity.district.replace("区", "").replace("县", ""));
    }
}
