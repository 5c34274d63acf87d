/*
 * On click, puts the trimmed text of the activity's contentEdit under the "result" extra of its
 * intent, sets RESULT_OK with that intent and finishes, so the calling screen receives the edited
 * value.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.view.View;

class EditInfoConfirmListener implements View.OnClickListener {
    private final EditInfoActivity activity;

    EditInfoConfirmListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent.putExtra("result", activity.contentEdit.getText().toString().trim());
        activity.setResult(Activity.RESULT_OK, activity.intent);
        activity.finish();
    }
}
