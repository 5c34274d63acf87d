// Stand-in for NineGridImageView (not served): loads one grid image and handles its tap.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T item);

    protected void onItemImageClick(Context context, int index, List<T> list) {
    }
}
