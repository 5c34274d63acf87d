/*
 * Opens a service or a need details screen for a tapped banner ad, chosen by type code. A screen
 * opens only when AppCheckUtil.checkLogin returns true for the context.
 */
package cn.velletro.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.velletro.activity.NeedDetailActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.bean.AdListVO;
import cn.velletro.util.AppCheckUtil;

class ServiceAdClickListener implements View.OnClickListener {
    ServiceAdClickListener(BannerAdHolder bannerAdHolder, AdListVO adInfo, Context context) {
        this.holder = bannerAdHolder;
        this.ad = adInfo;
        this.context = context;
    }

    final BannerAdHolder holder;
    final AdListVO ad;
    final Context context;

    @Override
    public void onClick(View v) {
        // Type 5 opens service details with the id under "articleId", and 6 opens need details
        // under "need_id". Any other type does nothing.
        switch (ad.getType()) {
            case 5:
//跳服务
                if (AppCheckUtil.checkLogin(context)) {
                    Intent i = new Intent(context, ServiceDetilActivity.class);
                    i.putExtra("articleId", ad.getId());
                    context.startActivity(i);
                }
                break;
            case 6:
//跳需求
                if (AppCheckUtil.checkLogin(context)) {
                    Intent i = new Intent(context, NeedDetailActivity.class);
                    i.putExtra("need_id", ad.getId());
                    context.startActivity(i);
                }
                break;
        }

    }
}
