package cn.velletro.activity;

import android.view.View;

/**
 * The create icon in the title bar opens the menu of society kinds.
 */
class SocietyListClickListener implements View.OnClickListener {
    final SocietyListActivity activity;

    SocietyListClickListener(SocietyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu();
    }
}
