/*
 * On click, asks the editor's player view for a snapshot and hands it a new TakeShotCallback to
 * receive the resulting bitmap.
 */
package cn.velletro.util.video;

import android.view.View;

class TakeShotClickListener implements View.OnClickListener {

    final VideoEditorActivity activity;

    TakeShotClickListener(VideoEditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    public void onClick(View view) {
        this.activity.playerView.takeShot(new TakeShotCallback(this));
    }
}
