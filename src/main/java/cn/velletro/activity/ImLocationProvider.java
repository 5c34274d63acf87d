/*
 * Answers RongIM location requests at once from the last coordinates saved in preferences. It
 * builds a location message whose image is a static map centred and marked on that point, and
 * returns it through the callback.
 */
package cn.velletro.activity;

import android.content.Context;
import android.net.Uri;

import cn.velletro.util.PreferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.message.LocationMessage;

class ImLocationProvider implements RongIM.LocationProvider {
    final HomePageActivity activity;

    ImLocationProvider(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        // Missing values default to "0", so with no saved position the message points at latitude
        // 0, longitude 0.
        String lat = PreferenceUtils.getStringSharedPerference(activity.context, "lat", "0");
        String lng = PreferenceUtils.getStringSharedPerference(activity.context, "lng", "0");
        // The map URL puts lng before lat in both center and markers, whereas obtain below takes
        // lat first, then lng.
        Uri uri = Uri.parse("http://api.map.baidu.com/staticimage?center=" + lng + "," + lat + "&width=400&height=300&zoom=11&markers=" + lng + "," + lat + "&markerStyles=m,A");
        // Double.valueOf throws NumberFormatException if a stored value is not numeric. The label
        // is the saved user name followed by the "current location" text.
        LocationMessage locationMessage = LocationMessage.obtain(Double.valueOf(lat), Double.valueOf(lng), PreferenceUtils.getStringSharedPerference(activity.context, "userName", "") + "当前位置", uri);
        locationMessage.setImgUri(uri);
        locationCallback.onSuccess(locationMessage);
    }
}
