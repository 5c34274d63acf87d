/*
 * When the filter popup closes, restores full background opacity through backgroundAlpha(1f) and
 * deselects both the role and area buttons.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

class FindNeedPopupDismissListener implements PopupWindow.OnDismissListener {
    private final FindNeedActivity activity;

    FindNeedPopupDismissListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backgroundAlpha(1f);
        activity.roleBtn.setSelected(false);
        activity.areaBtn.setSelected(false);
    }
}
