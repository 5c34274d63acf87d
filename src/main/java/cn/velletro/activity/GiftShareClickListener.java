/*
 * Shares the gift shown on the detail screen. It builds the title, description and a gift page URL
 * from the activity's fields, and passes share type 5 with the gift id.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class GiftShareClickListener implements View.OnClickListener {
    final GiftDetailActivity activity;

    GiftShareClickListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click while giftName is still null is ignored, so nothing is shared without a name.
        if (activity.giftName == null) {
            return;
        }
        String details = "分享来自_示例应用_" + activity.aboutText;
        ShareUtil.share(activity,
                activity.imageUrl, "【礼物】" + activity.giftName,
                details,
                "http://www.comicapp.example/gift/" + activity.giftId, 5, activity.giftId);
    }
}
