/*
 * Forwards a tap to the adapter's listener through onLogisticsClick, passing the indent id of the
 * row and the position fixed when this listener was built.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.UserIndentVO;

/**
 * 物流点击事件
 */
class LogisticsTrackClickListener implements View.OnClickListener {
    final UserIndentVO indentVO;
    final int position;
    final UserIndentAdapter adapter;

    LogisticsTrackClickListener(UserIndentAdapter adapter, UserIndentVO indentVO, int position) {
        this.adapter = adapter;
        this.indentVO = indentVO;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		// With no listener set on the adapter, the tap does nothing.
		if (adapter.listener != null) {
			adapter.listener.onLogisticsClick(indentVO.getIndentId(), position);
		}
	}
}
