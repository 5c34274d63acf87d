/*
 * Opens the image viewer from a tapped image in an ArticleItemAdapter row, with a shared-element
 * transition from the tapped view.
 */
package cn.velletro.adapter;

import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ShowImagesActivity;

import java.util.List;

class ImageItemClickListener2 implements AdapterView.OnItemClickListener {
    final ArticleItemAdapter adapter;
    final List images;

    ImageItemClickListener2(ArticleItemAdapter adapter, List<String> images) {
        this.adapter = adapter;
        this.images = images;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long pos) {
        // Transition names need API 21 or later. On older versions the view-and-name pair is still
        // passed, but the view carries no transition name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setTransitionName("img");
        }
        ShowImagesActivity.startShowImagesActivity(adapter.activity, images, position, Pair.create(view, "img"));
    }
}
