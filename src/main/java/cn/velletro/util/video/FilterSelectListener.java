/*
 * Applies the filter configuration carried by the clicked button to the player view and stores it
 * as the activity's current filter.
 */
package cn.velletro.util.video;

import android.view.View;

class FilterSelectListener implements View.OnClickListener {

    final VideoEditorActivity activity;

    FilterSelectListener(VideoEditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    public void onClick(View view) {
        // The cast means this listener may only be attached to VideoEditorActivity.MyButtons
        // views; any other view throws ClassCastException.
        VideoEditorActivity.MyButtons button = (VideoEditorActivity.MyButtons) view;
        this.activity.playerView.setFilterWithConfig(button.filterConfig);
        this.activity.currentFilterConfig = button.filterConfig;
    }
}
