/*
 * Forwards a tap on an indent row to the adapter's listener as a refuse action, passing the row's
 * indent id and the position fixed when this listener was built.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

/**
 * 拒单单击事件
 */
class RefuseClickListener implements View.OnClickListener {
    final UserIndentVO indentVO;
    final int position;
    final UserIndentAdapter adapter;

    RefuseClickListener(UserIndentAdapter adapter, UserIndentVO indentVO, int position) {
        this.adapter = adapter;
        this.indentVO = indentVO;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		// With no listener set on the adapter, the tap does nothing.
		if (adapter.listener != null) {
			adapter.listener.onRefuseClick(indentVO.getIndentId(), position);
		}
	}
}
