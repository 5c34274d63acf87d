/*
 * Forwards a tap on a ServeListAdapter row's container to its item click listener, with the
 * position captured at bind time; does nothing if no listener is set.
 */
package cn.velletro.adapter;

import android.view.View;

class ServeContainerClickListener implements View.OnClickListener {
    final ServeListAdapter adapter;
    final int position;

    ServeContainerClickListener(ServeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
