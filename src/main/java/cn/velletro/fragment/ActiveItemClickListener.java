/*
 * Opens the activity details screen for a tapped row of the activity list, passing that row's id
 * from the fragment's adapter as the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ActiveDetailsActivity;

/**
 * 活动列表条目点击监听
 */
class ActiveItemClickListener implements AdapterView.OnItemClickListener {

    final FoundActiveFragment fragment;

    ActiveItemClickListener(FoundActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the adapter's count start nothing, which keeps getItem within
        // range.
        if (position < fragment.adapter.getCount()){
            Intent intent = new Intent(fragment.getActivity(), ActiveDetailsActivity.class);
            intent.putExtra("id",fragment.adapter.getItem(position).getId());
            fragment.startActivity(intent);
        }
    }
}
