/*
 * Opens the publish-task screen when the bound view is clicked; it passes no extras and does not
 * read the clicked view.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.PublishTaskActivity;

/**
 * 发布任务事件监听
 */
class PublishTaskClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    PublishTaskClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), PublishTaskActivity.class);
        fragment.startActivity(intent);
    }
}
