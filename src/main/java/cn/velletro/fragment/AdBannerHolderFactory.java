/*
 * Supplies the ad banner of ActivityInfoFragment with view holders, returning a new
 * FocusAdViewHolder on every createHolder call.
 */
package cn.velletro.fragment;

import cn.velletro.view.FocusAdViewHolder;

import com.bigkoo.convenientbanner.CBViewHolderCreator;

class AdBannerHolderFactory implements CBViewHolderCreator {
  final ActivityAdsResponseHandler handler;

  AdBannerHolderFactory(ActivityAdsResponseHandler handler) {
    this.handler = handler;
  }

  @Override
  public Object createHolder() {
    return new FocusAdViewHolder();
  }
}
