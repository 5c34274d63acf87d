/*
 * Closing by a tap goes through finishWithResult like the other exits, so images deleted before
 * the tap still reach the caller.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on the shown image closes the viewer.
 */
class ShowImagesItemClickListener implements AdapterView.OnItemClickListener {
    final ShowImagesActivity activity;

    ShowImagesItemClickListener(ShowImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.finishWithResult();
    }
}
