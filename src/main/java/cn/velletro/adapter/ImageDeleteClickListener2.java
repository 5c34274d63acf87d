/*
 * Forwards a tap on an image's delete button to OnImageActionListener.onDeleteClick with the
 * position captured at bind time; nothing happens without a listener, and removing the image is up
 * to that listener.
 */
package cn.velletro.adapter;

import android.view.View;

class ImageDeleteClickListener2 implements View.OnClickListener{
    final SelectImageAdapter adapter;

    final int position;

    ImageDeleteClickListener2(SelectImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(position);
        }
    }
}
