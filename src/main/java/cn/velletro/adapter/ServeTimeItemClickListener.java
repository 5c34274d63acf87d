/*
 * Handles a tap on a service-time row. When a listener is registered, it highlights the row
 * through setSelected and then reports the row's position.
 */
package cn.velletro.adapter;

import android.view.View;

/**
 * 服务时间点击事件
 */
class ServeTimeItemClickListener implements View.OnClickListener {
    final ServeTimeAdapter adapter;
    final int position;

    ServeTimeItemClickListener(ServeTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		// Without a listener, the tap leaves the highlight unchanged as well.
		if (adapter.listener != null) {
			adapter.setSelected(position);
			adapter.listener.onTimeClick(position);
		}
	}
}
