/*
 * Keeps the word count label of PublishNeedActivity equal to the current title length after every
 * edit. The two other callbacks do nothing.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the need title.
 */
class NeedTitleWatcher implements TextWatcher {
    final PublishNeedActivity activity;

    NeedTitleWatcher(PublishNeedActivity activity) {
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
        // length counts chars, so a character outside the Basic Multilingual Plane adds two.
        activity.wordCountTV.setText(String.valueOf(s.length()));
    }
}
