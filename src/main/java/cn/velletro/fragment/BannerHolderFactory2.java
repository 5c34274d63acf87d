/*
 * Supplies the ad banner with a new AdBannerViewHolder each time createHolder is called,
 * regardless of the handler passed in.
 */
package cn.velletro.fragment;

import cn.velletro.view.AdBannerViewHolder;

class BannerHolderFactory2 implements com.bigkoo.convenientbanner.CBViewHolderCreator {

    final AdLoadResponseHandler outer;

    BannerHolderFactory2(AdLoadResponseHandler outer) {
        this.outer = outer;
    }

    @Override
    public Object createHolder() {
        return new AdBannerViewHolder();
    }
}
