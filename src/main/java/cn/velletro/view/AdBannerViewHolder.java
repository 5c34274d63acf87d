/*
 * Supplies the pages of an image banner: createView builds one ImageView per page, and UpdateUI
 * loads the ad's image into it with Glide and attaches an AdClickListener that opens the ad's
 * target.
 */
package cn.velletro.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.velletro.bean.AdListVO;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class AdBannerViewHolder implements Holder<AdListVO> {

    @Override
    public View createView(Context context) {
        // UpdateUI uses the ImageView stored here, so createView has to run first for each holder.
        imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdListVO adInfo) {
        Glide.with(context).load(adInfo.getImgUrl()).into(imageView);
        imageView.setOnClickListener(new AdClickListener(this, adInfo, context));
    }


    private ImageView imageView;

}
