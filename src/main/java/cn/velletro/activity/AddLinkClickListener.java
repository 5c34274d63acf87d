/*
 * Opens the link editor from the GIF introduction screen with the current link name and URL, so
 * the editor starts prefilled. The result returns to the activity under request code 100.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class AddLinkClickListener implements View.OnClickListener {
    final GifIntroductionActivity activity;

    AddLinkClickListener(GifIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GifAddLinkActivity.class);
        // The label's text is sent as the name only when linkUrl is non-empty. With a null or
        // empty URL, an empty name is sent instead.
        intent.putExtra("linkName", TextUtils.isEmpty(activity.linkUrl) ? "" : activity.tv_add_link.getText().toString());
        intent.putExtra("linkUrl", activity.linkUrl);
        activity.startActivityForResult(intent, 100);
    }
}
