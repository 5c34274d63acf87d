/*
 * Shares the record shown on the share screen. The description comes from its detail, and the page
 * URL is built from the share type name and the record id, which are passed on with the type.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class ShareClickListener2 implements View.OnClickListener {
    final GifShareActivity activity;

    ShareClickListener2(GifShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String details = "分享来自_示例应用_" + activity.shareDetail;
        ShareUtil.share(activity, activity.imageUrl, activity.getShareTitle(), details,
                "http://www.comicapp.example/" + activity.getShareTypeName() + "/" + activity.recordId, activity.shareType, activity.recordId);
    }
}
