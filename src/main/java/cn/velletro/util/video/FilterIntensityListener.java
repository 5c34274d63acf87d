/*
 * Turns seek bar progress into the player view's filter intensity, applying every change whether
 * it comes from the user or from code.
 */
package cn.velletro.util.video;

import android.widget.SeekBar;

class FilterIntensityListener implements SeekBar.OnSeekBarChangeListener {

    final VideoEditorActivity activity;

    FilterIntensityListener(VideoEditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 100, so progress 50 gives intensity 0.5 and progress 100 gives
        // 1.0.
        this.activity.playerView.setFilterIntensity(1.0f * ((float) progress / 100.0f));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
