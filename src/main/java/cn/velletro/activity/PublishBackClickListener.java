/*
 * Finishes the publish-post screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 发布动态，点击返回键的监听器
 */
class PublishBackClickListener implements View.OnClickListener {

    private final PublishimageActivity activity;

    PublishBackClickListener(PublishimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
