/*
 * On each location update, stores the coordinates as floats on the home fragment and as strings in
 * preferences under lat and lng. It then asks the service for the matching city, which
 * LocationCityHandler saves. Status and provider changes are ignored.
 */
package cn.velletro.fragment;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;

import com.loopj.android.http.RequestParams;

/**
 * 定位事件监听
 */
class HomeLocationListener implements LocationListener {

    final HomeFragment fragment;

    HomeLocationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The cast narrows the double coordinates to float, and those same float values are used
        // for the preferences and the request.
        fragment.lat = (float) location.getLatitude();
        fragment.lng = (float) location.getLongitude();
        PreferenceUtils.setStringSharedPerference(fragment.getContext(),"lat",fragment.lat + "");
        PreferenceUtils.setStringSharedPerference(fragment.getContext(),"lng",fragment.lng + "");
        RequestParams params = new RequestParams();
        params.put("lat",fragment.lat);
        params.put("lng",fragment.lng);
        HttpUtils.get("http://api.service.example/V1/article/loc", params, new LocationCityHandler(this));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
