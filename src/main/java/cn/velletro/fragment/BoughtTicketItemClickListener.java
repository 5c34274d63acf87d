/*
 * Item-click handler for BoughtTicketFragment that opens TicketDetailActivity for the tapped row,
 * passing the row's ticket id as "id".
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.TicketDetailActivity;

class BoughtTicketItemClickListener implements AdapterView.OnItemClickListener {
    final BoughtTicketFragment fragment;

    BoughtTicketItemClickListener(BoughtTicketFragment boughtTicketFragment) {
        this.fragment = boughtTicketFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), TicketDetailActivity.class);
        intent.putExtra("id", fragment.mAdapter.getItem(position).getTicketId());
        // Started for a result with request code 1, so the outcome returns to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }
}
