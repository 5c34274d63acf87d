/*
 * Opens the image viewer when a picture in a post's image grid is tapped.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 动态详情中，点击图片的监听器
 */
class ActiveImageClickListener implements AdapterView.OnItemClickListener {

    private final ActiveDetailsActivity activity;

    ActiveImageClickListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View convertView,
                            int position, long id) {
        // The tapped position indexes activity.imageUrls, so the grid must list its images in the
        // same order as that list.
        ShowImagesActivity.startShowImagesActivity(activity, activity.imageUrls, position, false, 0);
    }

}
