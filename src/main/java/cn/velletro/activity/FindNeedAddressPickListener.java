/*
 * When an address is picked, stores province, city and county on FindNeedActivity, joins the three
 * into selectedArea, shows only the county in the area label, and reloads page 1 of needs for the
 * current role and that area.
 */
package cn.velletro.activity;

class FindNeedAddressPickListener implements cn.qqtheme.framework.a.a.d {
    private final FindNeedActivity activity;

    FindNeedAddressPickListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(String province, String city, String county) {
        activity.province = province;
        activity.city = city;
        activity.county = county;
        activity.selectedArea = activity.province + activity.city + activity.county;
        activity.area.setText(county);
        activity.loadNeeds(1, activity.roleIndex, activity.selectedArea);
    }
}
