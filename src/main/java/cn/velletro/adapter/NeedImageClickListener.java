/*
 * Reports a tap on a need image to the adapter's listener with the position captured at bind time.
 * The listener is read at click time, and a null one ignores the tap.
 */
package cn.velletro.adapter;

import android.view.View;

class NeedImageClickListener implements View.OnClickListener {
    final NeedImageAdapter adapter;
    final int position;

    NeedImageClickListener(NeedImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onImageClick(position);
        }
    }
}
