/*
 * Sets the GIF preview speed only when the user releases the seek bar. Moves during dragging are
 * ignored.
 */
package cn.velletro.activity;

import android.widget.SeekBar;

class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final GifPreviewActivity activity;

    SpeedSeekBarListener(GifPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Higher progress gives a shorter delay. For example, progress 300 gives a delay of 500,
        // and the delay stays positive only while progress is below 800.
        activity.frameDelay = 800 - seekBar.getProgress();
        activity.restartTimer();
    }
}
