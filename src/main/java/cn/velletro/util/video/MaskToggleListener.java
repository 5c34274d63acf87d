/*
 * Toggles a mask overlay on the editor's player view with each click. Turning it on decodes the
 * mask image resource on first use and keeps it in maskBitmap for later clicks; turning it off
 * passes null to clear the mask.
 */
package cn.velletro.util.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.velletro.R;

class MaskToggleListener implements View.OnClickListener {

    final VideoEditorActivity editor;
    Bitmap maskBitmap;
    private boolean maskEnabled;

    MaskToggleListener(VideoEditorActivity v) {
        this.editor = v;
        this.maskEnabled = false;
    }

    public void onClick(View v) {
        this.maskEnabled = !this.maskEnabled;
        if (this.maskEnabled) {
            if (this.maskBitmap == null) {
                this.maskBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.mipmap.yueme_fllow);
            }
            // If decoding returned null nothing is sent to the player, yet maskEnabled stays true,
            // so the following click takes the clearing branch.
            if (this.maskBitmap != null) {
                this.editor.playerView.setMaskBitmap(this.maskBitmap, false, new MaskReadyCallback(this));
                return;
            }
            return;
        }
        this.editor.playerView.setMaskBitmap(null, false);
    }
}
