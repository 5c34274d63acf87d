/*
 * Opens ActiveDetailsActivity for the tapped row of ActivityInfoFragment's list, passing that
 * row's activity id under the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ActiveDetailsActivity;

class ActivityInfoItemClickListener implements AdapterView.OnItemClickListener {
  final ActivityInfoFragment fragment;

  ActivityInfoItemClickListener(ActivityInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Position 0 is the header and opens nothing; a tap at position 3 reads adapter item 2.
    if (position < 1) return;
    Intent intent = new Intent(fragment.getActivity(), ActiveDetailsActivity.class);
    // list positions are offset by one header row
    intent.putExtra("id", fragment.adapter.getItem(position - 1).getActivityId());
    fragment.startActivity(intent);
  }
}
