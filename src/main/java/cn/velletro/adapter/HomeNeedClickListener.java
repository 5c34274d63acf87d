/*
 * Reports a home card click to the adapter's listener with the clicked need's id. The listener is
 * the one captured when the card was bound, and a null listener makes the click a no-op.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.IndexUserNeedVO;

class HomeNeedClickListener implements View.OnClickListener {
    final HomeNeedAdapter.HomeNeedViewHolder holder;
    final HomeNeedAdapter.OnNeedClickListener listener;
    final IndexUserNeedVO need;

    HomeNeedClickListener(HomeNeedAdapter.HomeNeedViewHolder holder, HomeNeedAdapter.OnNeedClickListener listener, IndexUserNeedVO need) {
        this.holder = holder;
        this.listener = listener;
        this.need = need;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onNeedClick(need.getId());
        }
    }
}
