/*
 * Passes a click on an image to the adapter's listener, with the position fixed when the row was
 * bound.
 */
package cn.velletro.adapter;

import android.view.View;

class ImageClickListener3 implements View.OnClickListener {
    final ImageListAdapter2 adapter;
    final int position;

    ImageClickListener3(ImageListAdapter2 imageListAdapter2, int position) {
        this.adapter = imageListAdapter2;
        this.position = position;


    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, so one registered after binding still
        // receives the click.
        if (adapter.listener != null) {
            adapter.listener.onImageClick(position);
        }
    }
}
