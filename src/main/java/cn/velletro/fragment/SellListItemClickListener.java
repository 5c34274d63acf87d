/*
 * Opens the order detail screen for a tapped row of SellListFragment. When the row has no usable
 * order, it toasts a fixed message instead.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.IndentDetailActivity;
import cn.velletro.bean.UserIndentVO;
import cn.velletro.util.ToastUtils;

class SellListItemClickListener implements AdapterView.OnItemClickListener {
    final SellListFragment this_;

    SellListItemClickListener(SellListFragment sellListFragment) {
        this_ = sellListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserIndentVO item = this_.mAdapter.getItem(position);
        // A null item, or an indent id of 0 or less, counts as missing, so no detail screen is
        // opened for it.
        if (item != null && item.getIndentId() > 0) {
            Intent intent = new Intent(this_.getActivity(), IndentDetailActivity.class);
            // The detail screen gets the order by its indent id, not by list position.
            intent.putExtra("indent_id", item.getIndentId());
            intent.putExtra("indent_type",
                    0);// 0售出
            this_.startActivity(intent);
        } else {
            ToastUtils.showToast(this_.getContext(), "订单不存在或已被删除");
        }
    }
}
