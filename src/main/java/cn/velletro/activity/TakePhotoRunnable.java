/*
 * Chooses the next step of the capture loop after each shot's delay. At exactly ten captured paths
 * it shows a toast and stops. In automatic mode with an open camera it takes another photo, and in
 * manual mode it makes the shutter view clickable again.
 */
package cn.velletro.activity;

import cn.velletro.util.ToastUtils;

class TakePhotoRunnable implements Runnable {
    final CameraPictureCallback parent;

    TakePhotoRunnable(CameraPictureCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.capturedPaths.size() == 10) {
            ToastUtils.showToast(parent.activity, "已达到最大张数 可以开始制作啦");
        } else if (parent.activity.camera != null && !parent.activity.manualMode) {
            parent.activity.takePhoto(parent.view);
        } else if (parent.activity.manualMode) {
            parent.view.setClickable(true);
        }
    }
}
