/*
 * Click listener that keeps a reference to the editor activity but does nothing when clicked.
 */
package cn.velletro.util.video;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final VideoEditorActivity activity;

    EmptyClickListener(VideoEditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    public void onClick(View view) {
    }
}
