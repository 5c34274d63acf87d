/*
 * Live counter for the task's service description. After each edit it shows the current length,
 * red once the length passes 6 and grey otherwise.
 */
package cn.velletro.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class TaskTitleWatcher implements TextWatcher {

    final PublishTaskActivity activity;

    TaskTitleWatcher(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed span. For example, 7 characters shows "7"
        // in red.
        String detailDesc = activity.serviceDescEdit.getText().toString();

        if (detailDesc.length()>6) {
            activity.textSizeLabel1.setTextColor(Color.RED);
        } else {
            activity.textSizeLabel1.setTextColor(Color.parseColor("#808080"));
        }
        activity.textSizeLabel1.setText(detailDesc.length()+"");

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
