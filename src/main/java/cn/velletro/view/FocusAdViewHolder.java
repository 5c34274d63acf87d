/*
 * Banner page holder that shows one ad as a center-cropped, clickable image. createView must run
 * before UpdateUI, because it creates the ImageView that UpdateUI fills through Glide.
 */
package cn.velletro.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import cn.velletro.bean.FocusAdInfoEntity;

/**
 * 焦点图viewHolder
 */

public class FocusAdViewHolder implements Holder<FocusAdInfoEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, final FocusAdInfoEntity adInfo) {
        Glide.with(context).load(adInfo.getImg()).into(imageView);
        // Each bind sets a new FocusAdClickListener that replaces the old one, so a reused view
        // opens the ad bound to it last.
        imageView.setOnClickListener(
                new FocusAdClickListener(this, adInfo, context));
    }
}
