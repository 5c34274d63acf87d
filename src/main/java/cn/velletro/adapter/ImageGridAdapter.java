/*
 * Supplies images to a NineGridImageView. Glide loads each URL string into its cell, falling back
 * to default_img on error, and a tap opens ShowImagesActivity at the tapped index.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.ShowImagesActivity;

import com.bumptech.glide.Glide;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.List;

public class ImageGridAdapter extends NineGridImageViewAdapter<String> {
    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String s) {
        Glide.with(context).load(s).error(R.mipmap.default_img).into(imageView);
    }

    @Override
    protected void onItemImageClick(Context context, int i, List<String> list) {
        // The cast requires the grid to be hosted in a BaseActivity; any other context throws
        // ClassCastException.
        ShowImagesActivity.startShowImagesActivity((BaseActivity) context,list,i,false, 0);
    }

}
