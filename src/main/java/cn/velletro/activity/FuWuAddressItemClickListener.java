/*
 * Makes the tapped address the only selected one: every entity is set to 0, the tapped one to 1,
 * its position is saved in selectedIndex and the adapter is told to redraw.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.velletro.bean.AddressinfoEntity;

class FuWuAddressItemClickListener implements AdapterView.OnItemClickListener {
    private final FuWuAddressActivity activity;

    FuWuAddressItemClickListener(FuWuAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing all first keeps at most one address flagged, e.g. tapping row 2 after row 0
        // leaves only row 2 at 1.
        for (int i = 0; i < activity.addresses.size(); i++) {
            AddressinfoEntity ae = activity.addresses.get(i);
            ae.setIsSelect(0);
        }
        AddressinfoEntity ae = activity.addresses.get(position);
        ae.setIsSelect(1);
        activity.selectedIndex = position;
        activity.addressAdapter.notifyDataSetChanged();
    }
}
