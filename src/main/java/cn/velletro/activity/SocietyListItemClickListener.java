/*
 * The menu is dismissed before either screen starts. Positions 0 and 1 pass straight through as
 * "society_type", so the menu's row order is the type code.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Menu pick: 0 official and 1 normal society open CreateSocietyActivity with that
 * "society_type"; 2 opens the fan society type screen.
 */
class SocietyListItemClickListener implements AdapterView.OnItemClickListener {
    final SocietyListActivity activity;

    SocietyListItemClickListener(SocietyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.popupMenu.dismiss();
        if (position == 2) {
            activity.startActivity(new Intent(activity, FansSocietyTypeActivity.class));
        } else {
            Intent intent = new Intent(activity, CreateSocietyActivity.class);
            // Tapping row 1 sends society_type 1.
            intent.putExtra("society_type", position);
            activity.startActivity(intent);
        }
    }
}
