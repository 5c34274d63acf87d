/*
 * Opens the photo picker for a single image with GIFs hidden. The result returns to the activity's
 * onActivityResult under request code 123.
 */
package cn.velletro.activity;

import android.view.View;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 图片选择
 */
class CreateSocietyPhotoPickListener implements View.OnClickListener {
    final CreateSocietyActivity owner;

    CreateSocietyPhotoPickListener(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PhotoPickerIntent intent = new PhotoPickerIntent(owner);
        intent.setPhotoCount(1);
        intent.setShowGif(false);
        owner.startActivityForResult(intent, 123);
    }
}
