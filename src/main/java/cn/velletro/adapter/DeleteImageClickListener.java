/*
 * Holds the grid position of one image and, when that image's delete button is tapped, passes the
 * position to the adapter's listener if one is set.
 */
package cn.velletro.adapter;

import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {

	final SelectImageGridAdapter adapter;
	final int position;

	DeleteImageClickListener(SelectImageGridAdapter adapter, int position) {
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
