/*
 * Passes a click on an order row to the adapter's itemClickListener with the order's type. Nothing
 * happens if no listener is set.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.OrderListVO;

 class OrderItemClickListener implements View.OnClickListener {
     final RankHomeListAdapter adapter;

    final OrderListVO order;

    OrderItemClickListener(RankHomeListAdapter rankHomeListAdapter, OrderListVO order) {
        this.adapter = rankHomeListAdapter;
        this.order = order;


    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(order.getType());
        }
    }
}
