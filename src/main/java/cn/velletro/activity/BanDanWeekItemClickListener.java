/*
 * Handles a pick in the week popup. It closes the popup, records the chosen item's order number as
 * selectedTitle, sets the header text and refreshes the adapter. It reloads the visible page's
 * fragment only when the title actually changed.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.bean.WeekOrderItem;
import cn.velletro.fragment.TopListFragment;

class BanDanWeekItemClickListener implements AdapterView.OnItemClickListener {

    final BanDanActivity activity;

    BanDanWeekItemClickListener(BanDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("onItemClick", activity.weekAdapter.getItem(position).getWeektitle());
        activity.weekPopup.dismiss();
        WeekOrderItem orderItem = activity.weekAdapter.getItem(position);
        activity.selectedTitle = orderItem.getOrderno();
        String title = orderItem.getWeektitle();
        // Only the first row gets the prefix, so the header text for it differs from the item's
        // plain week title.
        if (position == 0) {
            title = "本期榜单" + title;
        }
        activity.weekTitleTV.setText(title);
        activity.weekAdapter.changeData(activity.weekOrders, title);
        // Comparing with currentTitle before updating it avoids a reload when the same week is
        // picked again; tapping row 0 twice loads only once.
        if (!TextUtils.equals(title, activity.currentTitle)) {
            TopListFragment topListFragment = (TopListFragment) activity.fragments.get(activity.viewPager.getCurrentItem());
            topListFragment.loadData(activity.userType, activity.selectedTitle);
        }
        activity.currentTitle = title;
    }
}
