/*
 * Opens ActiveDetailsActivity for a tapped row in PublishedTicketFragment and passes the adapter
 * item's id as the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ActiveDetailsActivity;

class PublishedTicketItemClickListener implements AdapterView.OnItemClickListener {
    final PublishedTicketFragment this_;

    PublishedTicketItemClickListener(PublishedTicketFragment publishedTicketFragment) {
        this_ = publishedTicketFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this_.getActivity(), ActiveDetailsActivity.class);
        // Looks up the item by the raw list position, so it reads the adapter row under the tap.
        intent.putExtra("id", this_.mAdapter.getItem(position).getId());
        this_.startActivity(intent);
    }
}
