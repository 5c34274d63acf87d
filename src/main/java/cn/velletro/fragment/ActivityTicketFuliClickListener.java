/*
 * Starts FuliActivity from ActivityTicketFragment's host activity when the attached view is
 * clicked, passing no extras.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.FuliActivity;

class ActivityTicketFuliClickListener implements View.OnClickListener {
  final ActivityTicketFragment fragment;

  ActivityTicketFuliClickListener(ActivityTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startActivity(new Intent(fragment.getActivity(), FuliActivity.class));
  }
}
