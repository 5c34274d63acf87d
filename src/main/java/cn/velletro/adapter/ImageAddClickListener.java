/*
 * Forwards a tap on SelectImageAdapter's trailing add slot to its
 * OnImageActionListener.onAddClick; the tap is dropped while no listener is registered.
 */
package cn.velletro.adapter;

import android.view.View;

class ImageAddClickListener implements View.OnClickListener{
    final SelectImageAdapter adapter;

    ImageAddClickListener(SelectImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAddClick();
        }
    }
}
