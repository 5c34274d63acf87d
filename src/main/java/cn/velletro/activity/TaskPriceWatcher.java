/*
 * Rewrites the task price field while the user types so it stays in a plain money shape. It allows
 * at most two decimals, turns a lone dot into "0." and allows a leading zero only before a dot.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TaskPriceWatcher implements TextWatcher {

    final PublishTaskActivity activity;

    TaskPriceWatcher(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过2位后的数据
        if (s.toString().contains(".")) {
            // Characters after the dot: "8.999" has length 5 with the dot at 1, so 5-1-1=3 > 2 and
            // it becomes "8.99". The cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.priceEdit.setText(s);
                activity.priceEdit.setSelection(s.length());
            }
        }
        //如果"."在起始位置,则起始位置自动补"0".

        if (s.toString().trim().equals(".")) {
            // A lone "." turns into "0." with the cursor after the dot.
            s = "0" + s;
            activity.priceEdit.setText(s);
            activity.priceEdit.setSelection(2);
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // Anything but a dot after a leading zero is dropped, so "07" reverts to "0" and later
            // checks are skipped.
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.priceEdit.setText(s.subSequence(0, 1));
                activity.priceEdit.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
