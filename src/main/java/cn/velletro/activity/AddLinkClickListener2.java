/*
 * Opens GifAddLinkActivity to edit a link and passes the current link name and URL; the result
 * comes back to VideoIntroductionActivity under request code 100.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class AddLinkClickListener2 implements View.OnClickListener {

    final VideoIntroductionActivity activity;

    AddLinkClickListener2(final VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(activity, GifAddLinkActivity.class);
        // The label text is sent as the name only when linkUrl is non-empty; with an empty or null
        // linkUrl an empty name is passed.
        intent.putExtra("linkName", TextUtils.isEmpty(activity.linkUrl) ? ""
                : activity.tv_add_link.getText().toString());
        intent.putExtra("linkUrl", activity.linkUrl);
        activity.startActivityForResult(intent, 100);
    }
}
