/*
 * Picking an entry in the skill popup closes the popup, stores the chosen skill and shows it
 * followed by a colon.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

class TaskTypeItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PublishTaskActivity activity;

    TaskTypeItemClickListener(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.popupWindow.dismiss();
        // The list position indexes skillItems directly, so the popup's rows must be in the same
        // order as that array.
        activity.selectedSkill = activity.skillItems[position];
        activity.iCanView.setText(activity.selectedSkill + ":");

    }
}
