/*
 * Gives the banner widget a new BannerAdHolder on each createHolder call, as AdInfoHandler sets it
 * up.
 */
package cn.velletro.fragment;

import cn.velletro.view.BannerAdHolder;

import com.bigkoo.convenientbanner.CBViewHolderCreator;

/**
 * banner广告
 */
class BannerHolderFactory implements CBViewHolderCreator<BannerAdHolder> {

    final AdInfoHandler handler;

    BannerHolderFactory(AdInfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public BannerAdHolder createHolder() {
        return new BannerAdHolder();
    }
}
