/*
 * Forwards a tap on the add tile of a SelectImageGridAdapter to that adapter's listener, and does
 * nothing while no listener is set.
 */
package cn.velletro.adapter;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {

	final SelectImageGridAdapter adapter;

	AddImageClickListener(SelectImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onAddClick();
		}
	}
}
