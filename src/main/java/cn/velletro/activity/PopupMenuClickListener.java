/*
 * Routes taps on the home page's publish popup to the matching screen: video recording, image,
 * GIF, task or need publishing. Each handled item dismisses the popup and starts its activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.R;
import cn.velletro.util.video.RecordVideoActivity;

class PopupMenuClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    PopupMenuClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id, so one listener instance can serve every popup item.
        switch (view.getId()) {
            case R.id.pop_video:
                activity.postPopup.dismiss();
                activity.startActivity(new Intent(activity, RecordVideoActivity.class));


                break;
            case R.id.pop_image:
                activity.postPopup.dismiss();
                activity.startActivity(new Intent(activity, PublishimageActivity.class));


                break;
            case R.id.pop_post:
                activity.postPopup.dismiss();
                activity.startActivity(new Intent(activity, PublishGifActivity.class));
                break;
            case R.id.iv_pop_renwu:
                activity.postPopup.dismiss();

                activity.startActivity(new Intent(activity, PublishTaskActivity.class));
                break;
            // This branch starts the activity before dismissing, while the others dismiss first.
            // Either way the popup ends up closed.
            case R.id.iv_pop_zuopin:
                activity.startActivity(new Intent(activity, PublishNeedActivity.class));

                activity.postPopup.dismiss();
                break;
            // Any other id does nothing, and the popup stays open.
            default:

                break;
        }
    }
}
