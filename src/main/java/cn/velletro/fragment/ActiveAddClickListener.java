/*
 * Click handler that opens the PublishActive screen. The owning ActiveFragment's host activity
 * serves as the Intent's context, and the fragment itself starts the screen.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.PublishActive;

class ActiveAddClickListener implements View.OnClickListener {
    final ActiveFragment fragment;

    ActiveAddClickListener(ActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PublishActive.class);
        fragment.startActivity(intent);
    }
}
