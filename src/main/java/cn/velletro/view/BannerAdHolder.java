package cn.velletro.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.velletro.bean.AdListVO;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * Home banner page: the ad image, opening the service (type 5) or need (type 6) it points at.
 */
public class BannerAdHolder implements Holder<AdListVO> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdListVO ad) {
        Glide.with(context).load(ad.getImgUrl()).into(imageView);
        imageView.setOnClickListener(new ServiceAdClickListener(this, ad, context));
    }
}
