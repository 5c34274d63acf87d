/*
 * Keeps the device's latest position in shared preferences as "lat" and "lng" strings, which
 * ImLocationProvider reads back. Status and provider changes are only logged.
 */
package cn.velletro.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import cn.velletro.util.Logger;
import cn.velletro.util.PreferenceUtils;

class LocationUpdateListener implements LocationListener {
    final HomePageActivity activity;

    LocationUpdateListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Saved as decimal strings, so "31.23" must be parsed back by readers. The two writes are
        // separate, so a reader between them can see a new latitude paired with the old longitude.
        PreferenceUtils.setStringSharedPerference(activity.context, "lat", "" + location.getLatitude());
        PreferenceUtils.setStringSharedPerference(activity.context, "lng", "" + location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int i, Bundle bundle) {
        Logger.e("onStatusChanged=" + provider + " i=" + i);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger.e("onProviderEnabled=" + provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Logger.e("onProviderDisabled=" + provider);
    }
}
