/*
 * Forwards a click on a need row's cancel action to the owning adapter's menu listener, with the
 * need's apply id and the row position fixed at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.MyNeedVO;

class CancelClickListener implements View.OnClickListener {
    final PublishedNeedAdapter adapter;
    final MyNeedVO need;
    final int position;

    CancelClickListener(PublishedNeedAdapter adapter, MyNeedVO need, int position) {
        this.adapter = adapter;
        this.need = need;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, and the click is ignored when none is set.
        if (adapter.menuClickListener != null) {
            adapter.menuClickListener.onCancelClick(need.getApplyId(), position);
        }
    }
}
