/*
 * Flips a fit-full-view flag on each click and passes the new value to the editor's player view;
 * the flag starts false, so the first click turns it on.
 */
package cn.velletro.util.video;

import android.view.View;

class FitFullViewToggleListener implements View.OnClickListener {

    final VideoEditorActivity editor;
    boolean fitFullView;

    FitFullViewToggleListener(VideoEditorActivity v) {
        this.editor = v;
        this.fitFullView = false;
    }

    public void onClick(View v) {
        this.fitFullView = !this.fitFullView;
        this.editor.playerView.setFitFullView(this.fitFullView);
    }
}
