/*
 * Mirrors a check box into the comment screen's isAnonymous flag as an int, storing 1 when checked
 * and 0 when cleared.
 */
package cn.velletro.activity;

import android.widget.CompoundButton;

class AnonymousCheckListener implements CompoundButton.OnCheckedChangeListener {
    final IndentCommentActivity activity;

    AnonymousCheckListener(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.isAnonymous = isChecked ? 1 : 0;
    }
}
