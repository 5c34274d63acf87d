/*
 * Handles a choice in the role popup: it dismisses the popup, stores the chosen text and its list
 * position on FindNeedActivity, shows the text, and reloads page 1 with that position as the role.
 */
package cn.velletro.activity;

import cn.velletro.view.SelectPopup;

class FindNeedRolePickListener implements SelectPopup.ItemClickCallback {
    private final FindNeedActivity activity;
    private final SelectPopup popup;

    FindNeedRolePickListener(FindNeedActivity activity, SelectPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(String string, int position, int id) {
        popup.dismiss();
        activity.roleText = string;
        activity.roleIndex = position;
        activity.role.setText(string);
        activity.loadNeeds(1, activity.roleIndex, activity.selectedArea);
    }
}
