/*
 * Forwards a click on a need row's delete action to the owning adapter's menu listener, with the
 * need id rather than the apply id and the row position fixed at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.MyNeedVO;

class DeleteClickListener implements View.OnClickListener {
    final PublishedNeedAdapter adapter;
    final MyNeedVO need;
    final int position;

    DeleteClickListener(PublishedNeedAdapter adapter, MyNeedVO need, int position) {
        this.adapter = adapter;
        this.need = need;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one registered after binding still gets the
        // event; with none set the click is dropped.
        if (adapter.menuClickListener != null) {
            adapter.menuClickListener.onDeleteClick(need.getNeedId(), position);
        }
    }
}
