/*
 * Lays out article images as each one finishes loading: the view is sized to screen width,
 * inserted after an 8-pixel spacer at its url-order place, and made clickable.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import cn.velletro.util.DensityUtil;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CompositionImageLoadListener implements ImageLoadingListener {  //对每张图片进行设置
    final CompositionDetailsActivity activity;

    CompositionImageLoadListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        int width = DensityUtil.getScreenWidth(activity);
        // The height keeps the aspect ratio at screen width; e.g. an 800x600 bitmap on a 1080
        // screen gets 600*1080/800 = 810, and integer division truncates any fraction.
        int height = loadedImage.getHeight() * width / loadedImage.getWidth();
        // The index comes from the url list, and views are inserted at their url-order position, so
        // screen order matches url order whatever order the loads complete in.
        int index = activity.imageUrls.indexOf(imageUri);
        activity.imageViews[index].setLayoutParams(new LinearLayout.LayoutParams(width, height));
        activity.imageViews[index].setImageBitmap(loadedImage);
        View line = new View(activity);
        line.setLayoutParams(new LinearLayout.LayoutParams(width, 8));
        // The default is the end of the container, used when no later image has been attached yet.
        int position = activity.containerLayout.getChildCount();
        for (int i = index + 1; i < activity.imageViews.length; i++) {
            if (activity.imageViews[i].getParent() == activity.containerLayout) {
                // A later image already on screen sits just after its own spacer, so subtracting 1
                // places the new pair before that spacer; e.g. a later image at child 5 gives
                // position 4, so the new line lands at 4 and the new image at 5.
                position = activity.containerLayout.indexOfChild(activity.imageViews[i]) - 1;
                break;
            }
        }
        activity.containerLayout.addView(line, position);
        activity.containerLayout.addView(activity.imageViews[index], position + 1);
        activity.imageViews[index].setTag(index);
        activity.imageViews[index].setOnClickListener(new CompositionImageClickListener(this));
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
