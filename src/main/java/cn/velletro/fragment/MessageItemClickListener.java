/*
 * A tap on any row of MessageFragment's list opens a one-item menu whose single entry deletes that
 * row through MessageDeleteClickListener.
 */
package cn.velletro.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener{
	final MessageFragment fragment;

	MessageItemClickListener(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		new AlertDialog.Builder(fragment.getActivity()).setItems(new String[]{"删除"}, new MessageDeleteClickListener(this, position)).show();
	}
}
