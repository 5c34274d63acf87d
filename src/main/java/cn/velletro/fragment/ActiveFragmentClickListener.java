/*
 * Click listener bound to an ActiveFragment: any click on the view it is attached to starts
 * GetLocActivity, using the fragment's host activity as the context.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.GetLocActivity;

class ActiveFragmentClickListener implements View.OnClickListener {
    final ActiveFragment fragment;

    ActiveFragmentClickListener(ActiveFragment activeFragment) {
        this.fragment = activeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), GetLocActivity.class));
    }
}
