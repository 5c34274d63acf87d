/*
 * Opens BuyTicketActivity for a tapped row in TicketStatisticFragment and passes that adapter
 * item's id as the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.BuyTicketActivity;

class TicketStatisticItemClickListener implements AdapterView.OnItemClickListener {
    final TicketStatisticFragment this_;

    TicketStatisticItemClickListener(TicketStatisticFragment ticketStatisticFragment) {
        this_ = ticketStatisticFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this_.getActivity(), BuyTicketActivity.class);
        // The raw list position indexes the adapter directly.
        intent.putExtra("id", this_.mAdapter.getItem(position).getId());
        this_.startActivity(intent);
    }
}
