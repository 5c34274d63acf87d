/*
 * Acts as a live counter for the task's detail description. After each edit it shows the current
 * length, red once the length passes 120 and grey otherwise.
 */
package cn.velletro.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class TaskContentWatcher implements TextWatcher {
    final PublishTaskActivity activity;

    TaskContentWatcher(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed span. For example, 121 characters shows
        // "121" in red.
        String detailDesc = activity.detailDescEdit.getText().toString();

        if (detailDesc.length()>120) {
            activity.textSizeLabel2.setTextColor(Color.RED);
        } else {
            activity.textSizeLabel2.setTextColor(Color.parseColor("#808080"));
        }
        activity.textSizeLabel2.setText(detailDesc.length()+"");

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
