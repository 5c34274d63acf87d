/*
 * Opens the image viewer over the whole URL list at the tapped image, whose index the load
 * listener stored in the view's tag; the view is passed along paired with the name img.
 */
package cn.velletro.activity;

import android.util.Pair;
import android.view.View;

class CompositionImageClickListener implements View.OnClickListener {
    final CompositionImageLoadListener outer;

    CompositionImageClickListener(CompositionImageLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        ShowImagesActivity.startShowImagesActivity(
                outer.activity,
                outer.activity.imageUrls,
                (int) v.getTag(), Pair.create(v, "img")
        );
    }
}
