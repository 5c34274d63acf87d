/*
 * Turns a tap on a banner ad into a details screen chosen by the ad's type code, and passes the ad
 * id as an intent extra.
 */
package cn.velletro.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.GifDetailsActivity;
import cn.velletro.activity.VideoDetailsActivity;
import cn.velletro.bean.AdListVO;

class AdClickListener implements View.OnClickListener {
    AdClickListener(AdBannerViewHolder adBannerViewHolder, AdListVO adInfo, Context context) {
        this.holder = adBannerViewHolder;
        this.ad = adInfo;
        this.context = context;
    }

    final AdBannerViewHolder holder;
    final AdListVO ad;
    final Context context;

    @Override
    public void onClick(View v) {
        // Type 1 opens video details, 3 opens GIF details and 4 opens article details. Any other
        // code, such as 2, does nothing on tap.
        switch (ad.getType()) {
            case 1:
//跳视频
                Intent i = new Intent(context, VideoDetailsActivity.class);
                // Each target screen gets the id under its own extra key: "videoId", "gifId" or
                // "articleId".
                i.putExtra("videoId", ad.getId());
                context.startActivity(i);
                break;
            case 3:
//跳gif图
                Intent i2 = new Intent(context, GifDetailsActivity.class);
                i2.putExtra("gifId", ad.getId());
                context.startActivity(i2);
                break;
            case 4:
//跳文章
                Intent i4 = new Intent(context, CompositionDetailsActivity.class);
                i4.putExtra("articleId", ad.getId());
                context.startActivity(i4);
                break;
        }

    }
}
