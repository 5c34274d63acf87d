/*
 * Puts the live title's current character count into the activity's words view after each edit.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the live title.
 */
class LiveTitleWatcher implements TextWatcher {
    final StartLiveActivity activity;

    LiveTitleWatcher(StartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only counts and sets no limit; for example, 25 characters shows 25.
        activity.words.setText(String.valueOf(s.length()));
    }
}
