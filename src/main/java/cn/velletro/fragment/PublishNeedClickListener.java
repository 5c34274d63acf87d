/*
 * Opens the publish-need screen when the bound view is clicked; it passes no extras and does not
 * read the clicked view.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.PublishNeedActivity;

/**
 * 发布需求事件监听
 */
class PublishNeedClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    PublishNeedClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), PublishNeedActivity.class);
        fragment.startActivity(intent);
    }
}
