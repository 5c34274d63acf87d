/*
 * Forwards a click on the evaluate-owner action of a finished applied need to the adapter's menu
 * listener, with the need id and the row position fixed at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.MyNeedVO;

class EvaluateOwnerClickListener implements View.OnClickListener {
    final PublishedNeedAdapter adapter;
    final MyNeedVO need;
    final int position;

    EvaluateOwnerClickListener(PublishedNeedAdapter adapter, MyNeedVO need, int position) {
        this.adapter = adapter;
        this.need = need;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a registered menu listener the click does nothing.
        if (adapter.menuClickListener != null) {
            adapter.menuClickListener.onEvaluateOwnerClick(need.getNeedId(), position);
        }
    }
}
