package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Caps the introduction at VideoIntroductionActivity.MAX_TEXT_LENGTH characters and shows how many are used.
 */
class IntroTextWatcher2 implements TextWatcher {
    final VideoIntroductionActivity activity;

    IntroTextWatcher2(VideoIntroductionActivity activity) {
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
        if (s.length() > VideoIntroductionActivity.MAX_TEXT_LENGTH) {
            // The delete calls this watcher again, which then updates the counter.
            s.delete(VideoIntroductionActivity.MAX_TEXT_LENGTH, s.length());
            return;
        }
        activity.tv_text_num.setText(s.length() + "/" + VideoIntroductionActivity.MAX_TEXT_LENGTH);
    }
}
