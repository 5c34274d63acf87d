/*
 * Forwards a click on a waiting need's modify action to the owning adapter's menu listener, with
 * the need id and the row position set at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.MyNeedVO;

class ModifyClickListener implements View.OnClickListener {
    final PublishedNeedAdapter adapter;
    final MyNeedVO need;
    final int position;

    ModifyClickListener(PublishedNeedAdapter adapter, MyNeedVO need, int position) {
        this.adapter = adapter;
        this.need = need;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens if no menu listener is registered.
        if (adapter.menuClickListener != null) {
            adapter.menuClickListener.onModifyClick(need.getNeedId(), position);
        }
    }
}
