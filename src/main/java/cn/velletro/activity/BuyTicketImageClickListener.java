/*
 * Opens ShowImagesActivity over the activity's image URL list, starting at the tapped position;
 * the false and 0 arguments are passed on unchanged.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

class BuyTicketImageClickListener implements AdapterView.OnItemClickListener {

    final BuyTicketActivity activity;

    BuyTicketImageClickListener(BuyTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShowImagesActivity.startShowImagesActivity(activity, activity.imgUrls, position, false, 0);
    }
}
