/*
 * On a tap, marks the captured position as selected in IdolListAdapter through updateSelection. If
 * a listener is set, it then reports the position with the idol's id and two face values.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.IdolListVO;

class IdolItemClickListener implements View.OnClickListener {

	final IdolListAdapter adapter;
	final int position;
	final IdolListVO idol;

	IdolItemClickListener(IdolListAdapter adapter, int position, IdolListVO idol) {
		this.adapter = adapter;
		this.position = position;
		this.idol = idol;
	}

	@Override
	public void onClick(View view) {
		// The selection is updated even when no item listener is set.
		adapter.updateSelection(position);
		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onItemClick(position, idol.getIdolId(), idol.getUserFace(), idol.getFaceUrl());
		}
	}
}
