/*
 * Supplies the banner widget with holders for LotteryActivity's images: every createHolder call
 * builds a new UrlImageHolder from the activity's imgUrls list.
 */
package cn.velletro.activity;

import com.bigkoo.convenientbanner.CBViewHolderCreator;

import cn.velletro.view.UrlImageHolder;

/**
 * 轮播图 holder 创建
 */
class LotteryBannerFactory implements CBViewHolderCreator {

    final LotteryActivity activity;

    LotteryBannerFactory(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object createHolder() {
        return new UrlImageHolder(activity.imgUrls);
    }
}
