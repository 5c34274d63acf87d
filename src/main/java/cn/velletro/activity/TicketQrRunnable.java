/*
 * Writes a square QR image of the activity's outTradeNo to the file at path, sized from 200 dp.
 * Only when QRCodeUtil reports success is that file decoded into qrCodeIV, and the view update is
 * posted with runOnUiThread so it happens on the main thread wherever run() executes.
 */
package cn.velletro.activity;

import android.graphics.BitmapFactory;

import cn.velletro.util.DensityUtil;
import cn.velletro.util.QRCodeUtil;

/**
 * Writes the QR code of the ticket's trade number to path and shows it.
 */
class TicketQrRunnable implements Runnable {
    final TicketDetailActivity activity;
    final String path;

    TicketQrRunnable(TicketDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // The same pixel size is used for width and height, so the image is square.
        int size = DensityUtil.dip2px(activity.getApplicationContext(), 200);
        if (QRCodeUtil.createQRImage(activity.outTradeNo, size, size, null, path)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reads the bitmap back from the file just written rather than keeping it in
                    // memory.
                    activity.qrCodeIV.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            });
        }
    }
}
