// Stand-in for PhotoPicker (not served): the Intent that opens the picker activity; its result carries "SELECTED_PHOTOS".
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int count) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, count);
    }

    public void setShowCamera(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, show);
    }

    public void setShowGif(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_GIF, show);
    }
}
