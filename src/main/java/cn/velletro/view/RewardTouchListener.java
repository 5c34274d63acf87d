package cn.velletro.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class RewardTouchListener implements View.OnTouchListener {
    RewardTouchListener(RewardPopup rewardPopup) {
        this.popup = rewardPopup;
    }

    final RewardPopup popup;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Only finger-up is handled here. Every action returns false, so the EditText still
        // handles it and takes focus.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // Resets the layout scroll before the keyboard is toggled.
        popup.rewardLayout.scrollTo(0, 0);

        InputMethodManager manager = (InputMethodManager) popup.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // 0 selects the custom amount entered in the input field
        popup.selectItem(0);
        return false;
    }


}
