/*
 * Returns the chosen idol to the calling screen as an OK result and closes SearchIdolActivity.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class IdolSelectClickListener implements View.OnClickListener {
    final SearchIdolActivity activity;

    IdolSelectClickListener(SearchIdolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a positive lastId, which an item pick sets, lets the click return a result;
        // otherwise the click is ignored.
        if (activity.lastId > 0L) {
            Intent intent = new Intent();
            intent.putExtra("img_name", activity.keyword);
            intent.putExtra("userface", activity.userFace);
            intent.putExtra("id", activity.lastId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
