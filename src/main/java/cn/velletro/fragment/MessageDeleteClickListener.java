/*
 * Deletes one row from MessageFragment's adapter when the dialog entry is chosen. The row position
 * is fixed when the dialog is built, and the which argument is ignored.
 */
package cn.velletro.fragment;

import android.content.DialogInterface;

class MessageDeleteClickListener implements DialogInterface.OnClickListener {
	final MessageItemClickListener messageListener;
	final int position;

	MessageDeleteClickListener(MessageItemClickListener messageItemClickListener, int position) {
		this.messageListener=messageItemClickListener;
		this.position=position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		messageListener.fragment.mAdapter.removeData(position);
	}
}
